/*
 * Action-type constant labelled "payTab", exposed through the static INSTANCE.
 */
package analytics.events;

public final class PayTabAction extends ActionType {

    public PayTabAction() {
        super("payTab");
    }

    public static final PayTabAction INSTANCE = new PayTabAction();
}
