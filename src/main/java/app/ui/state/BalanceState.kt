/*
 * Models a balance as either empty or loaded with an amount, optional title and revenue footer,
 * and a view style.
 */
package app.ui.state

import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money

sealed class BalanceState {

    object Empty : BalanceState()

    data class Loaded(
        val money: Money,
        val title: String?,
        val revenueFooter: String?,
        val viewStyle: BalanceViewStyle
    ) : BalanceState()
}
