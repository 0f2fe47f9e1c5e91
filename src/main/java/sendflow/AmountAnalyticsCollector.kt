/*
 * Tracks an amount-entered analytics event, with the value as a Float, for each emitted Money that
 * is non-null and has a decimal value.
 */
package sendflow

import app.analytics.AnalyticsTracker
import com.solsario.library.analytics.models.INVOICE_ENTER_AMOUNT
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.FlowCollector

internal object AmountAnalyticsCollector : FlowCollector<Money?> {

    override suspend fun emit(value: Money?) {
        value?.asBigDecimal()?.let {
            AnalyticsTracker.track(INVOICE_ENTER_AMOUNT(it.toFloat()))
        }
    }

}
