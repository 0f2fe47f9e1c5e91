/*
 * Handles the skip-biometrics tap: records the skip event with the same sign-in or sign-up mode
 * rule as the enable handler, then finishes onboarding in a coroutine.
 */
package app.onboarding.flow

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.fragments.EnableBiometricsFragment
import com.solsario.library.analytics.AnalyticsTracker
import analytics.events.SignInMode
import analytics.events.SignUpMode
import com.solsario.library.analytics.models.SECURITY_SKIP_BIOMETRY
import app.api.inputs.AccountStatus
import kotlinx.coroutines.launch
import app.onboarding.viewmodels.handleOnboardingFinished

class EnableBiometricsSkipClickHandler(
    private val fragment: EnableBiometricsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        AnalyticsTracker.track(SECURITY_SKIP_BIOMETRY(if (viewModel.userRepository.currentAccount()?.status == AccountStatus.ACTIVE) SignInMode.INSTANCE else SignUpMode.INSTANCE))
        // Launched in viewModelScope, so finishing continues if the fragment's view goes away and
        // is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.handleOnboardingFinished()
        }
    }
}
