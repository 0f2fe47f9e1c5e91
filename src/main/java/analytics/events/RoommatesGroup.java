/*
 * Contact-group constant named "Roommates", exposed through the static INSTANCE.
 */
package analytics.events;

public final class RoommatesGroup extends ContactGroup {

    public static final RoommatesGroup INSTANCE = new RoommatesGroup();

    public RoommatesGroup() {
        super("Roommates");
    }
}
