/*
 * Handles the enable-biometrics tap by tracking an analytics event and then asking the biometric
 * repository to show its prompt for the fragment.
 */
package app.onboarding.flow

import android.view.View
import com.solsario.app.features.onboarding.fragments.EnableBiometricsFragment
import com.solsario.library.analytics.AnalyticsTracker
import analytics.events.SignInMode
import analytics.events.SignUpMode
import com.solsario.library.analytics.models.SECURITY_ENABLE_BIOMETRY
import app.api.inputs.AccountStatus

class EnableBiometricsEnableClickHandler(
    private val fragment: EnableBiometricsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // The mode is SignInMode only for an ACTIVE current account; any other status, or no
        // account at all, counts as SignUpMode.
        AnalyticsTracker.track(SECURITY_ENABLE_BIOMETRY(if (viewModel.userRepository.currentAccount()?.status == AccountStatus.ACTIVE) SignInMode.INSTANCE else SignUpMode.INSTANCE))
        viewModel.biometricRepository.showBiometricPrompt(fragment, null)
    }
}
