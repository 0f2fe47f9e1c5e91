/*
 * UI-element constant labelled "homeScreen"; the static INSTANCE offers a prebuilt object.
 */
package analytics.events;

public final class HomeScreenElement extends UiElement {

    public HomeScreenElement() {
        super("homeScreen");
    }

    public static final HomeScreenElement INSTANCE = new HomeScreenElement();
}
