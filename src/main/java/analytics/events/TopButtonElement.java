/*
 * UI-element constant labelled "topButton", exposed through the static INSTANCE.
 */
package analytics.events;

public final class TopButtonElement extends UiElement {

    public TopButtonElement() {
        super("topButton");
    }

    public static final TopButtonElement INSTANCE = new TopButtonElement();
}
