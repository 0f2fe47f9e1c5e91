/*
 * Records the add-new-card analytics event, then emits a navigation event on the payment options
 * view model to open the add-card screen.
 */
package app.transactions.viewmodels

import analytics2.AnalyticsTracker
import analytics2.NavigationEvent
import com.solsario.app.R
import com.solsario.library.analytics.models.ADDCARD_ADD_NEW_CARD

class AddCardCoroutine(private val model: PaymentOptionsViewModel) {
    suspend operator fun invoke() {
        AnalyticsTracker.track(ADDCARD_ADD_NEW_CARD)
        model.eventChannel.emit(
            NavigationEvent(R.id.action_paymentOptionsFragment_to_addCardFragment)
        )
    }
}
