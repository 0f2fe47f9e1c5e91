/*
 * Invite-channel constant labelled "SMS", exposed through the static INSTANCE.
 */
package analytics.events;

public final class SmsChannel extends InviteChannel {

    public SmsChannel() {
        super("SMS");
    }

    public static final SmsChannel INSTANCE = new SmsChannel();
}
