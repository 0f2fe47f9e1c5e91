/*
 * UI-element constant labelled "homeScreenHeader"; the static INSTANCE offers a prebuilt object
 * for reuse.
 */
package analytics.events;

public final class HomeScreenHeaderElement extends UiElement {

    public HomeScreenHeaderElement() {
        super("homeScreenHeader");
    }

    public static final HomeScreenHeaderElement INSTANCE = new HomeScreenHeaderElement();
}
