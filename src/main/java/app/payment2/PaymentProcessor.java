package app.payment2;

import app.notification.NotificationData;

/**
 * Implementations pair a type string with a mapper from NotificationData to T.
 */
public interface PaymentProcessor {

  String getType();

  MappedNotification create(NotificationData notification);
}
