package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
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
}
