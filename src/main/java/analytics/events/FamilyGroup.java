/*
 * Contact-group constant named "Family Group", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class FamilyGroup extends ContactGroup {

    public FamilyGroup() {
        super("Family Group");
    }

    public static final FamilyGroup INSTANCE = new FamilyGroup();
}
