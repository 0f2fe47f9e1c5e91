/*
 * Models the balance to show as a loaded amount with its style, or an empty zero placeholder; in
 * both, the balance counts as hidden unless its style is Visible.
 */
package com.solsario.library.design_system.models

import com.solsario.library.money.models.Money

sealed interface BalanceState {
    val money: Money
    val isHidden: Boolean
    val balanceViewStyle: BalanceViewStyle

    data class Loaded(
        override val money: Money,
        override val balanceViewStyle: BalanceViewStyle,
    ) : BalanceState {
        override val isHidden: Boolean
            get() = balanceViewStyle !is BalanceViewStyle.Visible
    }

    object Empty : BalanceState {
        override val money: Money = Money.zero
        override val isHidden: Boolean
            get() = balanceViewStyle !is BalanceViewStyle.Visible
        /**
         * Visible wrapping Blur makes Empty's isHidden false.
         */
        override val balanceViewStyle: BalanceViewStyle = BalanceViewStyle.Visible(BalanceViewStyle.Blur)
    }
}
