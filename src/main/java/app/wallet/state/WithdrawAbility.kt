/*
 * Models four withdrawal outcomes: allowed with optional processing days and upper limit, not
 * allowed, or blocked by an amount above or below a limit.
 */
package app.wallet.state

import com.solsario.library.money.models.Money

sealed class WithdrawAbility {
    data class AbleToWithdraw(val dayToProcess: Int?, val upperLimit: Money?) : WithdrawAbility()
    object NotAbleToWithdraw : WithdrawAbility()
    data class DisableAmountAboveUpperLimit(val upperLimit: Money) : WithdrawAbility()
    data class DisableAmountBelowLowerLimit(val lowerLimit: Money) : WithdrawAbility()
}
