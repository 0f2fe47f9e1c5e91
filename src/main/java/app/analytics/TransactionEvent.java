/*
 * Defines the refund-flow analytics events the same way. Three nested final subclasses each pin a
 * name such as transaction_refundStarted, and the base returns that name from getName and null
 * from getParams.
 */
package app.analytics;

import com.solsario.library.analytics.models.Event;

import java.util.Map;

public abstract class TransactionEvent implements Event {
    public final String name;

    public TransactionEvent(String name) {
        this.name = name;
    }

    @Override public final String getName() {
        return name;
    }

    /**
     * Always null, and both accessors are final, so these events can only report their fixed name
     * and never any parameters.
     */
    @Override public final Map<String, Object> getParams() {
        return null;
    }

    public static final class TransactionRefundStarted extends TransactionEvent {
        public static final TransactionRefundStarted instance = new TransactionRefundStarted();

        public TransactionRefundStarted() {
            super("transaction_refundStarted");
        }
    }

    public static final class TransactionRefundConfirmed extends TransactionEvent {
        public static final TransactionRefundConfirmed instance = new TransactionRefundConfirmed();

        public TransactionRefundConfirmed() {
            super("transaction_refundConfirmed");
        }
    }

    public static final class TransactionRefundCancelled extends TransactionEvent {
        public static final TransactionRefundCancelled instance = new TransactionRefundCancelled();

        public TransactionRefundCancelled() {
            super("transaction_refundCancelled");
        }
    }

}
