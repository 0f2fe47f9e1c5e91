/*
 * Emits a navigation event to the payment options screen with no preselected method, marking it as
 * opened from the composer screen.
 */
package sendflow

import app.transactions.ui2.ActionToPaymentOptionsFragment
import com.solsario.library.analytics.states.ComposerScreen

internal suspend fun SendFlowDelegate.showPaymentOptionsContinuation() {
  completedEvents.emit(
    value = ActionToPaymentOptionsFragment(
      selectedMethod = null,
      openedFrom = ComposerScreen,
    )
  )
}
