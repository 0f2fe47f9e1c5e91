/*
 * Picks the has-transactions flow for an account id and forwards every value to the collector. It
 * suspends until that flow completes.
 */
package app.calltoaction

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class HasTransactionsFlatMap(
    private val repository: BusinessCallToActionCardsRepository,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        input: String?,
    ) {
        // A null or blank id yields a single false. Otherwise onStart triggers an immediate check,
        // and mapLatest cancels any running check when a newer signal arrives.
        val result =
            if (input.isNullOrBlank()) {
                flowOf(false)
            } else {
                // Re-check on start and whenever the transactions source signals a change
                repository.transactionsRepository.combinedFlow
                    .onStart<Any> { HasTransactionsEmitLambda().invoke(this) }
                    .mapLatest { TransactionsCheckLambda(repository, input).invoke() }
            }

        collector.emitAll(result)
    }
}
