package app.payment2;

import app.notification.NotificationData;

/**
 * Implementations pair a type string with a mapper from NotificationData to T.
 */
public interface PaymentProcessor<T extends MappedNotification> {

  String getType();

  T create(NotificationData notification);
}
