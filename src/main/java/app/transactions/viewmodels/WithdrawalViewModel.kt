package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bankaccounts.repository.BankAccountsRepository
import app.withdrawals.repositories.WithdrawalParamsRepository
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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

    /** The days a cash-out of this amount takes to reach the bank, by the cash-out thresholds (the detail's duration label). */
    fun daysToWithdrawal(amount: Money): StateFlow<Int> = withdrawalParamsRepository.thresholdsFlow.let { thresholds ->
        thresholds.map { it.getDaysToProceed(amount) }.stateIn(viewModelScope, SharingStarted.Eagerly, thresholds.value.getDaysToProceed(amount))
    }
}
