/*
 * Fetches withdrawal thresholds and, only on success, publishes the days needed to process this
 * amount to the threshold state.
 */
package app.wallet.viewmodels

import com.solsario.library.money.models.Money

class ConfirmCashoutInitCoroutine(
    private val viewModel: ConfirmCashoutViewModel,
    private val amount: Money,
) {
    suspend fun run() {
        viewModel.withdrawalsParamsRepository.fetchWithdrawalThresholds().onSuccess {
            viewModel.thresholdDaysState.value = it.getDaysToProceed(amount)
        }
    }
}
