/*
 * Maps a card view state to a design system balance: Empty and Hidden give null, Loading gives
 * BalanceState.Empty, and Ready carries money and style.
 */
package app.ui.mapping

import app.wallet.state2.CardViewState
import com.solsario.library.design_system.models.BalanceState

fun CardViewState.toDesignSystemModel(): BalanceState? = when (this) {
    CardViewState.Empty, CardViewState.Hidden -> null
    CardViewState.Loading -> BalanceState.Empty
    is CardViewState.Ready -> BalanceState.Loaded(money, balanceViewStyle)
}
