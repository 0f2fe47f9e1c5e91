/*
 * On closing the trade-license web view, starts the business license upload for the operation id
 * in the navigation arguments and records the completion event.
 */
package app.onboarding.flow

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.fragments.TradeLicenseWebViewFragment
import app.onboarding.viewmodels.BusinessLicenseUploadFlow
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_COMPLETED_BUSINESS
import kotlinx.coroutines.launch

fun TradeLicenseWebViewFragment.onClose()
{
    val viewModel = webViewModel
    val operationId = navArgs.licenseParams.operationId

    // The upload is launched on viewModelScope, so the tracking call below runs at once without
    // waiting for it.
    viewModel.viewModelScope.launch {
        BusinessLicenseUploadFlow(viewModel, operationId)()
    }

    AnalyticsTracker.track(SIGNUP_TYPEFORM_COMPLETED_BUSINESS)

}
