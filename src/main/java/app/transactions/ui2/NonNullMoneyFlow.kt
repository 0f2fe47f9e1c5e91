/*
 * Exposes a source flow of nullable Money as a non-null Money flow. Each collect wraps the
 * caller's collector in NonNullMoneyCollector, so a null value arrives as Money.zero.
 */
package app.transactions.ui2

import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.o1_2

class NonNullMoneyFlow(
    source: o1_2<*>
) : Flow<Money> {
    val source: Flow<*> = source

    override suspend fun collect(collector: FlowCollector<Money>) {
        @Suppress("UNCHECKED_CAST")
        (source as Flow<Money?>).collect(
            NonNullMoneyCollector(collector)
        )
    }
}
