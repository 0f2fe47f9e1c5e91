/*
 * Base for invite-channel constants whose fixed label lives in name.
 */
package analytics.events;

public abstract class InviteChannel {

    public final String name;

    public InviteChannel(String name) {
        super();
        this.name = name;
    }
}
