/*
 * Models the card display as one of four states, with a money balance shown only in the ready
 * state.
 */
package app.wallet.state2

import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money

/**
 * Card display states. Only Ready carries data.
 */
sealed class CardViewState {
    object Empty : CardViewState()
    object Loading : CardViewState()
    /**
     * The name defaults to null, so a ready card can be built from just the money and its style.
     */
    data class Ready(
        val money: Money,
        val balanceViewStyle: BalanceViewStyle,
        val name: String? = null,
    ) : CardViewState()

    object Hidden : CardViewState()
}
