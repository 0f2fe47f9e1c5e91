/*
 * Invite-channel constant labelled "WhatsApp", exposed through the static INSTANCE.
 */
package analytics.events;

public final class WhatsAppChannel extends InviteChannel {

    public WhatsAppChannel() {
        super("WhatsApp");
    }

    public static final WhatsAppChannel INSTANCE = new WhatsAppChannel();
}
