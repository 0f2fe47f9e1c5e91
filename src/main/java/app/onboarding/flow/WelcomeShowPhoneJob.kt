/*
 * Waits 14.5 seconds, then shows phone entry unless the given scope was cancelled; cancellation
 * during the delay throws and skips the call.
 */
package app.onboarding.flow

import com.solsario.app.features.onboarding.fragments.WelcomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class WelcomeShowPhoneJob(
    private val fragment: WelcomeFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        delay(14500L)
        if (scope.isActive) {
            fragment.showPhoneEntry()
        }
    }
}
