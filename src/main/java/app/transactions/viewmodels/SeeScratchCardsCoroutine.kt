/*
 * Emits a navigation event on the transaction detail view model's composer events to open the
 * scratch cards summary screen.
 */
package app.transactions.viewmodels

import analytics2.NavigationEvent
import com.solsario.app.R

class SeeScratchCardsCoroutine(private val viewModel: TransactionDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.composerEvents.emit(
            NavigationEvent(R.id.action_transactionDetailFragment_to_scratchCardsSummaryFragment)
        )
    }
}
