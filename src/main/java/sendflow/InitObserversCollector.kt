/*
 * Applies each preferred payment method from the transfer repository to the owner's payment-method
 * state. The first emission is skipped and nulls are filtered out. Each selection cancels the job
 * passed in. It sends a selection analytics event when the method differs from the current one.
 */
package sendflow

import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.models.PAYMENT_METHOD_SELECTED
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import tracking.AnalyticsTracker
import analytics.events.CardMethod
import analytics.events.GoogleMethod
import analytics.events.WalletMethod

class InitObserversCollector(private val owner: SendFlowDelegate, private val job: Job) {

    suspend operator fun invoke() {
        owner.transferRepository.preferredPaymentMethodFlow
                .drop(1)
                .filterNotNull()
                .collect(PaymentMethodSelectionCollector(owner, job))
    }

    class PaymentMethodSelectionCollector(
            private val owner: SendFlowDelegate,
            private val job: Job
    ) : FlowCollector<PaymentMethod> {
        override suspend fun emit(value: PaymentMethod) {
            // The job passed in is cancelled on the first selection; later emissions find it
            // already cancelled and skip the call.
            if (!job.isCancelled) {
                job.cancel(cause = null)
            }

            // This comparison runs before the state is updated, so re-selecting the current method
            // sends no event; kinds other than card, Google Pay and wallet send none either.
            if (owner.paymentMethodState.value != value)
                    when (value) {
                        is PaymentMethod.CardPaymentMethod ->
                                AnalyticsTracker.track(
                                        PAYMENT_METHOD_SELECTED(owner.canAffordCurrentAmount(), CardMethod.INSTANCE)
                                )
                        PaymentMethod.GooglePayPaymentMethod ->
                                AnalyticsTracker.track(
                                        PAYMENT_METHOD_SELECTED(owner.canAffordCurrentAmount(), GoogleMethod.INSTANCE)
                                )
                        is PaymentMethod.WalletPaymentMethod ->
                                AnalyticsTracker.track(
                                        PAYMENT_METHOD_SELECTED(owner.canAffordCurrentAmount(), WalletMethod.INSTANCE)
                                )
                        else -> {}
                    }
            /**
             * Only the physical card payment method waits for the card list to be refreshed; the
             * card is applied once it is found among the loaded cards. All other payment methods
             * are applied right away.
             */
            if (value !is PaymentMethod.CardPaymentMethod) {
                owner.paymentMethodState.value = value
                return
            }

            // The job is stored in recipientsJob before it is awaited. This emission suspends
            // until the refresh finishes, so the next selection is not handled until then.
            val updateJob = owner.viewModelScope.async { owner.updateCardListContinuation() }

            owner.recipientsJob = updateJob

            // A refresh with no result gives null here and so an empty list, which makes the check
            // below drop the card.
            val cards = updateJob.await().getOrNull().orEmpty()

            /// The card is not in a list of available cards - ignore
            if (cards.none { it.id == value.physicalCard.id }) return

            owner.paymentMethodState.value = value
        }
    }
}
