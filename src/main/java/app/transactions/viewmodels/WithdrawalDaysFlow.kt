/*
 * Maps each WithdrawalThresholds value from the source to the number of days getDaysToProceed
 * gives for this withdrawal's amount, emitting one Int per value.
 */
package app.transactions.viewmodels

import app.transactions.items.Withdrawal
import com.solsario.app.features.withdrawals.models.WithdrawalThresholds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WithdrawalDaysFlow(
    private val source: Flow<WithdrawalThresholds>,
    private val detail: Withdrawal
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { pairs ->
            collector.emit(pairs.getDaysToProceed(detail.amount))
        }
    }
}
