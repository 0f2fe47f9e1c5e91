/*
 * Action-type constant labelled "search", exposed through the static INSTANCE.
 */
package analytics.events;

public final class SearchAction extends ActionType {

    public static final SearchAction INSTANCE = new SearchAction();

    public SearchAction() {
        super("search");
    }
}
