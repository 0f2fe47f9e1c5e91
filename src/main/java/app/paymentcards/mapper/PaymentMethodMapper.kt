package app.paymentcards.mapper

import app.graphql4.NotificationSettingInput
import app.graphql4.NotificationSettingType
import app.notification.NotificationChannel
import app.notification.NotificationSetting

/**
 * Returns null for POPUP, which has no NotificationChannel; callers must handle or drop null
 * results.
 */
fun NotificationSettingInput.toPaymentMethod(): NotificationSetting? =
    when (this.type) {
        NotificationSettingType.EMAIL -> NotificationSetting(NotificationChannel.Email, this.enabled)
        NotificationSettingType.PUSH -> NotificationSetting(NotificationChannel.Push, this.enabled)
        NotificationSettingType.POPUP -> null
    }
