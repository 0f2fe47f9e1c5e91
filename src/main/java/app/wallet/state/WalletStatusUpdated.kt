/*
 * A MappedNotification that carries a wallet id and that wallet's new LocalWalletStatus.
 */
package app.wallet.state

import app.payment2.MappedNotification
import com.solsario.app.features.wallet.models.LocalWalletStatus

data class WalletStatusUpdated(
    val walletId: String,
    val status: LocalWalletStatus
) : MappedNotification
