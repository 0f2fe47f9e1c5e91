/*
 * Starts business verification from the settings screen, building TradeLicenseParams from the
 * operation id and fallback URL of a captured verification status response.
 */
package app.settings.actions

import androidx.lifecycle.viewModelScope
import app.signup.models.TradeLicenseVerificationStatusResponse
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.app.features.settings.fragments.SettingsFragment
import kotlinx.coroutines.launch

class TradeLicenseAction(
    private val fragment: SettingsFragment,
    private val licenseInfo: TradeLicenseVerificationStatusResponse
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val params = TradeLicenseParams(
            licenseInfo.operationId,
            licenseInfo.fallbackUrl,
        )
        // Runs in viewModelScope, so invoke returns at once and the call is cancelled if the view
        // model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.businessVerify(params)
        }
    }
}
