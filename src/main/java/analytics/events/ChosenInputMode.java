/*
 * Input-mode constant labelled "chosen"; INSTANCE holds one prebuilt object.
 */
package analytics.events;

public final class ChosenInputMode extends InputMode {

    public ChosenInputMode() {
        super("chosen");
    }

    public static final ChosenInputMode INSTANCE = new ChosenInputMode();
}
