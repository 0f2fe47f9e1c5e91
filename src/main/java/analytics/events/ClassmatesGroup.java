/*
 * Contact-group constant whose name is "Classmates", with a prebuilt INSTANCE.
 */
package analytics.events;

public final class ClassmatesGroup extends ContactGroup {

    public static final ClassmatesGroup INSTANCE = new ClassmatesGroup();

    public ClassmatesGroup() {
        super("Classmates");
    }
}
