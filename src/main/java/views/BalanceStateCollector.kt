package views

import app.wallet.state2.CardViewState
import com.solsario.app.styles.views.BalanceViewLegacy

/** Shows each balance card state on the home's balance view. */
class BalanceStateCollector(private val view: BalanceViewLegacy) : suspend (CardViewState) -> Unit {
    override suspend fun invoke(state: CardViewState) {
        view.renderState(state)
    }
}
