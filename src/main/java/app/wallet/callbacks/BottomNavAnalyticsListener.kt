/*
 * A single shared listener that sends a tap analytics event when navigation reaches the home, pay
 * or receive destination. It runs on every destination change, whatever caused it.
 */
package app.wallet.callbacks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.analytics.AnalyticsTracker
import com.solsario.app.R.id as ViewIds
import com.solsario.library.analytics.models.GENERAL_TAP_HOME
import com.solsario.library.analytics.models.GENERAL_TAP_PAY
import com.solsario.library.analytics.models.GENERAL_TAP_RECEIVE

object BottomNavAnalyticsListener : NavController.OnDestinationChangedListener {
  override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
    // Any other destination id matches no branch, so nothing is tracked.
    when (destination.id) {
      ViewIds.homeFragment -> AnalyticsTracker.track(GENERAL_TAP_HOME)
      ViewIds.payFragment -> AnalyticsTracker.track(GENERAL_TAP_PAY)
      ViewIds.receiveFragment -> AnalyticsTracker.track(GENERAL_TAP_RECEIVE)
    }
  }
}
