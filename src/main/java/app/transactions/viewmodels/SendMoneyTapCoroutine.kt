/*
 * Records the payment-started analytics event with the transaction-detail origin, then asks the
 * view model to emit composer parameters for a Send composer, so tracking always precedes the
 * emission.
 */
package app.transactions.viewmodels

import app.analytics.AnalyticsTracker
import app.payments.PaymentOrigin
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.library.analytics.models.PAYMENT_STARTED

/** Body of [TransactionDetailViewModel]'s send-money tap coroutine. */
class SendMoneyTapCoroutine(private val viewModel: TransactionDetailViewModel) {
    suspend fun invokeSuspend() {
        AnalyticsTracker.track(PAYMENT_STARTED(PaymentOrigin.TRANSACTION_DETAIL))
        viewModel.emitComposerParams(ComposerType.Send)
    }
}
