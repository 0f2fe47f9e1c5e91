/*
 * UI-element constant labelled "scratchCard"; the static INSTANCE offers a prebuilt object.
 */
package analytics.events;

public final class ScratchCardElement extends UiElement {
    public static final ScratchCardElement INSTANCE = new ScratchCardElement();

    public ScratchCardElement() {
        super("scratchCard");
    }
}
