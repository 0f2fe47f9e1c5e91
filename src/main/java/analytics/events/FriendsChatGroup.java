/*
 * Contact-group constant named "Friends Chat"; the static INSTANCE offers one prebuilt object.
 */
package analytics.events;

public final class FriendsChatGroup extends ContactGroup {

    public FriendsChatGroup() {
        super("Friends Chat");
    }

    public static final FriendsChatGroup INSTANCE = new FriendsChatGroup();
}
