/*
 * Calls onCashOutAllClick on the enter-amount fragment's view model; because collect is suspend,
 * it must be called from a coroutine.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment

internal class CashOutAmountContinueCollector(
    private val fragment: EnterCashOutAmountFragment,
) {

    suspend fun collect() {
        with(fragment) {
            viewModel.onCashOutAllClick()
        }
    }
}
