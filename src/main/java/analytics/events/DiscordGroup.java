/*
 * Contact-group constant named "Discord", available as the static INSTANCE.
 */
package analytics.events;

public final class DiscordGroup extends ContactGroup {

    public DiscordGroup() {
        super("Discord");
    }

    public static final DiscordGroup INSTANCE = new DiscordGroup();
}
