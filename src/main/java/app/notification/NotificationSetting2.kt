package app.notification

import androidx.annotation.StringRes
import com.solsario.app.R

/**
 * The kinds of notification an account can switch on or off in the notification settings, with
 * the label of each one's switch.
 */
enum class NotificationSetting2(@param:StringRes val stringResId: Int) {
    Promotion(R.string.settingsNotificationPromotions),
    Transaction(R.string.settingsNotificationTransactions),
}
