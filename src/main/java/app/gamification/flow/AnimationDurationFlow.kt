/*
 * Maps each string let through by the upstream filter flow to an animation duration. Collecting
 * this flow collects the upstream with a private collector, which for every received value asks
 * the repository for the remaining timeout of the stored transaction type and date and emits the
 * result wrapped in AnimationDuration.
 */
package app.gamification.flow

import app.duration.AnimationDuration
import com.solsario.app.features.gamification.repositories.GamificationRepository
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnimationDurationFlow(
    private val upstream: StringFilterFlow,
    private val repository: GamificationRepository,
    private val transactionType: String,
    private val date: Date
) : Flow<AnimationDuration> {
    override suspend fun collect(collector: FlowCollector<AnimationDuration>) {
        upstream.collect(AnimationDurationCollector(collector, repository, transactionType, date))
    }

    private class AnimationDurationCollector(
        private val downstream: FlowCollector<AnimationDuration>,
        private val repository: GamificationRepository,
        private val transactionType: String,
        private val date: Date
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // The received string only triggers this query and is never read; every query uses the
            // same type and date given at construction.
            val duration = repository.getRemainingTimeout(transactionType, date)
            downstream.emit(AnimationDuration(duration))
        }
    }
}
