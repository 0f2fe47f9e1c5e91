/*
 * Loads withdrawal fees for the amount and, only on success, writes the result into the view
 * model's bank accounts state.
 */
package app.wallet.viewmodels

import com.solsario.library.money.models.Money

class ConfirmCashoutLoadCoroutine(
    private val viewModel: ConfirmCashoutViewModel,
    private val amount: Money,
) {
    suspend fun run() {
        viewModel.withdrawalsParamsRepository.feesFor(amount).onSuccess {
            viewModel.bankAccountsState.value = it
        }
    }
}
