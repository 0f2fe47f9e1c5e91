/*
 * Same flow as OperationDecoder, but wraps the values in a TransferStatusUpdated. A missing card,
 * operationId or transactionId gives null; otherwise createMessage receives the transaction id.
 */
package app.operation;

import app.di2.MixpanelLogger;

import app.graphql3.ModelFactory;
import app.graphql3.ToTransactionDetailDirections;

import app.notification.NotificationData;

import app.payment2.PaymentRequestHandler;

import app.transfer.TransferStatusUpdated;

import app.transfer.state.CardParcelable;

import java.util.Map;

public final class TransactionDecoder implements PaymentRequestHandler<TransferStatusUpdated> {
    public static final TransactionDecoder instance = new TransactionDecoder();

    @Override
    public ToTransactionDetailDirections handle(NotificationData data) {
        CardParcelable card = MixpanelLogger.getCard(data);
        TransferStatusUpdated event = null;
        if (card != null) {
            Map<String, String> info = data.getInfo();
            String operationId = info.get("operationId");
            // Without an operationId the lookup is skipped, so a notification that carries only
            // transactionId produces no directions.
            String transactionId = operationId != null ? info.get("transactionId") : null;
            if (transactionId != null) {
                event = new TransferStatusUpdated(operationId, transactionId, card);
            }
        }
        return event == null ? null : ModelFactory.INSTANCE.createMessage(event.getTransactionId());
    }
}
