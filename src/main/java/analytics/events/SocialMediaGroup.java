/*
 * Contact-group constant named "Social Media"; the static INSTANCE offers a prebuilt object.
 */
package analytics.events;

public final class SocialMediaGroup extends ContactGroup {

    public SocialMediaGroup() {
        super("Social Media");
    }

    public static final SocialMediaGroup INSTANCE = new SocialMediaGroup();
}
