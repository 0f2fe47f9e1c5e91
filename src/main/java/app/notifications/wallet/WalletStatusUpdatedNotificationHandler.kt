/*
 * Converts a delivered WALLET_STATUS_UPDATED notification into a WalletStatusUpdated event. It
 * reads the wallet id and raw status from the notification's info map. The raw status is parsed
 * with safeValueOf and mapped onto the local status set. A missing key or an unsupported status
 * yields null, so that notification produces no event.
 */
package app.notifications.wallet

import elderio.reportException
import app.api.inputs.WalletStatus
import app.notification.NotificationData
import app.notifications.delivery.NotificationDeliveredFactory
import app.wallet.state.WalletStatusUpdated
import com.solsario.app.features.wallet.exceptions.WalletStatusNotSupportedException
import com.solsario.app.features.wallet.models.LocalWalletStatus

object WalletStatusUpdatedNotificationHandler : NotificationDeliveredFactory<WalletStatusUpdated> {

    override val type = "WALLET_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): WalletStatusUpdated? {
        val walletId = notificationData.info["walletId"] ?: return null
        val status = notificationData.info["status"] ?: return null

        // For example, "ACTIVE" becomes ACTIVE and "LOCKED" becomes INACTIVE. Any string that
        // safeValueOf maps to UNKNOWN__ is reported instead and produces null.
        return WalletStatusUpdated(
            walletId = walletId,
            status = when (WalletStatus.safeValueOf(status)) {
                WalletStatus.ACTIVE -> LocalWalletStatus.ACTIVE
                WalletStatus.INACTIVE -> LocalWalletStatus.INACTIVE
                // LOCKED has no local counterpart, so it is shown as INACTIVE.
                WalletStatus.LOCKED -> LocalWalletStatus.INACTIVE
                WalletStatus.UNKNOWN__ -> {
                    // Unknown statuses are reported and the notification is dropped
                    reportException(
                        WalletStatusNotSupportedException("Wallet status \"$status\" is not supported on this platform")
                    )
                    // This return leaves create itself, not just the when branch, so no
                    // WalletStatusUpdated is constructed.
                    return null
                }
            }
        )
    }
}
