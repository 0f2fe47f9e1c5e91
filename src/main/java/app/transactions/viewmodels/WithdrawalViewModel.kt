package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import app.bankaccounts.repository.BankAccountsRepository
import app.withdrawals.repositories.WithdrawalParamsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WithdrawalViewModel(
    private val withdrawalParamsRepository: WithdrawalParamsRepository
) : ViewModel() {

    /**
     * Starts as null, so readers of withdrawalParamsFlow must handle that case.
     */
    private val withdrawalParamsState = MutableStateFlow<WithdrawalParamsState?>(null)
    val withdrawalParamsFlow = withdrawalParamsState.asStateFlow()

    /** Set by the screen graph's factory after construction (member injection). */
    lateinit var bankAccountRepository: BankAccountsRepository

    private val repeatAvailable = MutableStateFlow(false)

    /** Whether the withdrawal can be repeated to the same bank account. */
    val repeatState = repeatAvailable.asStateFlow()

    fun onRepeatAvailabilityChanged(canRepeat: Boolean) {
        repeatAvailable.value = canRepeat
    }
}
