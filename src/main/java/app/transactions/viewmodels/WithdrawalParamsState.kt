package app.transactions.viewmodels

import app.withdrawal.WithdrawalFees
import com.solsario.app.features.withdrawals.models.WithdrawalThresholds

/** The limits of a cash-out and, once an amount is known, its fees. */
data class WithdrawalParamsState(
    val thresholds: WithdrawalThresholds,
    val fees: WithdrawalFees?,
)
