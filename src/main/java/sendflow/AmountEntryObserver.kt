/*
 * Collects the owner's amount flow and sends an enter-amount analytics event for each non-null
 * amount, passing its value as a float.
 */
package sendflow

import com.solsario.library.analytics.models.PAYMENT_ENTER_AMOUNT
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.FlowCollector
import qz.AnalyticsTracker

class AmountEntryObserver(private val owner: SendFlowDelegate) {

    suspend operator fun invoke() {
        owner.amountState.collect(
                PaymentEnterAmountEmitter
        )
    }

    object PaymentEnterAmountEmitter : FlowCollector<Money?> {
        /**
         * Null amounts, and amounts whose decimal form is null, produce no event.
         */
        override suspend fun emit(value: Money?) {
            value
                    ?.asBigDecimal()
                    ?.let {
                        AnalyticsTracker.track(PAYMENT_ENTER_AMOUNT(it.toFloat()))
                    }
        }
    }
}
