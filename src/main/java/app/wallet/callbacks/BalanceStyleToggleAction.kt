/*
 * Toggles the wallet's stored balance style on each call. A visible style moves to its own next
 * style, and a missing style becomes Blur. A hidden style is wrapped back into Visible while
 * retryCount is incremented.
 */
package app.wallet.callbacks

import app.wallet.viewmodels.WalletViewModel
import com.solsario.library.design_system.models.BalanceViewStyle.Blur
import com.solsario.library.design_system.models.BalanceViewStyle.Easter
import com.solsario.library.design_system.models.BalanceViewStyle.Visible

internal class BalanceStyleToggleAction(private val viewModel: WalletViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.walletRepository.apply {
            val currentStyle = balanceStyle

            // The seventh toggle away from a hidden style switches between Blur and Easter
            val newStyle = when (currentStyle) {
                is Visible -> currentStyle.nextStyle

                null -> Blur

                is Easter -> Visible(if (++retryCount == 7) {
                    Blur
                } else currentStyle)

                is Blur -> Visible(if (++retryCount == 7) {
                    // With no account, or a null id, the Easter seed is 0.
                    val id = userRepository.getAccountOrNull()?.id
                    Easter(id?.hashCode() ?: 0)
                } else currentStyle)
            }
            balanceStyle = newStyle
        }
    }
}
