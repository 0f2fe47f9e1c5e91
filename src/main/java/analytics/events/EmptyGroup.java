/*
 * Contact-group constant built with a zero-length label, exposed as INSTANCE.
 */
package analytics.events;

public final class EmptyGroup extends ContactGroup {

    public EmptyGroup() {
        super("");
    }

    public static final EmptyGroup INSTANCE = new EmptyGroup();
}
