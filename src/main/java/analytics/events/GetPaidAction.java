/*
 * Action-type constant labelled "getPaid", exposed through the static INSTANCE.
 */
package analytics.events;

public final class GetPaidAction extends ActionType {

    public GetPaidAction() {
        super("getPaid");
    }

    public static final GetPaidAction INSTANCE = new GetPaidAction();
}
