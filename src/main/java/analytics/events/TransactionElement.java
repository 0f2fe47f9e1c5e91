/*
 * UI-element constant labelled "transaction"; the static INSTANCE offers a prebuilt object.
 */
package analytics.events;

public final class TransactionElement extends UiElement {
    public static final TransactionElement INSTANCE = new TransactionElement();

    public TransactionElement() {
        super("transaction");
    }
}
