/*
 * Action-type constant labelled "transactionRequest"; the static INSTANCE offers a prebuilt object
 * for reuse.
 */
package analytics.events;

public final class TransactionRequestAction extends ActionType {

    public TransactionRequestAction() {
        super("transactionRequest");
    }

    public static final TransactionRequestAction INSTANCE = new TransactionRequestAction();
}
