/*
 * Input-mode constant labelled "typed", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class TypedInputMode extends InputMode {

    public static final TypedInputMode INSTANCE = new TypedInputMode();

    public TypedInputMode() {
        super("typed");
    }
}
