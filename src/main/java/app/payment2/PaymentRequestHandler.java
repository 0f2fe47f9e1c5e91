/*
 * Turns a NotificationData into ToTransactionDetailDirections; T, bounded by MappedNotification,
 * is absent from handle.
 */
package app.payment2;

import app.graphql3.ToTransactionDetailDirections;

import app.notification.NotificationData;

public interface PaymentRequestHandler<T extends MappedNotification> {

  ToTransactionDetailDirections handle(NotificationData notification);
}
