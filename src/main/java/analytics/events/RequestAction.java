/*
 * Action-type constant labelled "request", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class RequestAction extends ActionType {

    public static final RequestAction INSTANCE = new RequestAction();

    public RequestAction() {
        super("request");
    }
}
