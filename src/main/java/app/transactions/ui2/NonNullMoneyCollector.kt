/*
 * Forwards each Money value downstream, replacing null with Money.zero so downstream never
 * receives null.
 */
package app.transactions.ui2

import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.FlowCollector

class NonNullMoneyCollector(
    val collector: FlowCollector<Money>
) : FlowCollector<Money?> {
    override suspend fun emit(value: Money?) {
        collector.emit(
            value ?: Money.zero
        )
    }
}
