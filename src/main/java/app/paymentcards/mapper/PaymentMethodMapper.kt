package app.paymentcards.mapper

import app.graphql4.NotificationSettingFragment as NotificationSettingInput
import app.api.inputs.NotificationType as NotificationSettingType
import app.notification.NotificationSetting2 as NotificationChannel
import app.notification.NotificationSetting

/**
 * Returns null for UNKNOWN__, which has no NotificationChannel; callers must handle or drop null
 * results.
 */
fun NotificationSettingInput.toPaymentMethod(): NotificationSetting? =
    when (this.type) {
        NotificationSettingType.PROMOTION -> NotificationSetting(NotificationChannel.Promotion, this.enabled)
        NotificationSettingType.TRANSACTION -> NotificationSetting(NotificationChannel.Transaction, this.enabled)
        NotificationSettingType.UNKNOWN__ -> null
    }
