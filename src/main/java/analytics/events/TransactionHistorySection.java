/*
 * List-section constant labelled "transactionHistory"; the static INSTANCE offers a prebuilt
 * object for reuse.
 */
package analytics.events;

public final class TransactionHistorySection extends ListSection {
    public TransactionHistorySection() {
        super("transactionHistory");
    }

    public static final TransactionHistorySection INSTANCE = new TransactionHistorySection();
}
