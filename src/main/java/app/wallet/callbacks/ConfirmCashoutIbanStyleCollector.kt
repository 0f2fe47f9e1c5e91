/*
 * Emits ConfirmCashoutToIbanAction(IbanOpenStyle.Empty) on the confirm-cashout view model's
 * dialogEvents; because emit suspends, collect must be called from a coroutine.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.enums.IbanOpenStyle
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment

class ConfirmCashoutIbanStyleCollector(
    private val fragment: ConfirmCashoutFragment,
) {

    suspend fun collect(): Unit = with(fragment) {
        viewModel.dialogEvents.emit(
            ConfirmCashoutToIbanAction(IbanOpenStyle.Empty)
        )
    }
}
