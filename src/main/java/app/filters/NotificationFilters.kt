package app.filters

import app.notification.NotificationData
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor

// The push filters the first commit reaches through the R8-merged SharedUtils instances.
object NotificationFilters {
    /** Trade licence verification status pushes (SharedUtils.tertiaryInstance): only that one arrived matters. */
    val tertiaryInstance: PaymentProcessor = object : PaymentProcessor {
        override val type: String get() = "TRADE_LICENSE_VERIFICATION_STATUS_UPDATED"

        override fun create(notification: NotificationData): MappedNotification? =
            if (notification.info["accountId"] != null && notification.info["operationId"] != null) TradeLicenseStatusUpdated else null
    }

    object TradeLicenseStatusUpdated : MappedNotification
}
