/*
 * Callback that logs the typeform-started analytics event right away, then launches
 * NeedMoreDocumentsCoroutine in the personal view model's scope to emit the launchable for the
 * given challenge.
 */
package app.callToAction

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_STARTED
import kotlinx.coroutines.launch

class StartedTypeformLambda(
    private val viewModel: PersonalCallToActionCardsViewModel,
    private val challenge: SignUpChallenge
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(SIGNUP_TYPEFORM_STARTED)
        viewModel.viewModelScope.launch {
            NeedMoreDocumentsCoroutine(viewModel, challenge).invoke()
        }
    }
}
