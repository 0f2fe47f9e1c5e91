/*
 * Contact-group constant named "Work Chat", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class WorkChatGroup extends ContactGroup {

    public static final WorkChatGroup INSTANCE = new WorkChatGroup();

    public WorkChatGroup() {
        super("Work Chat");
    }
}
