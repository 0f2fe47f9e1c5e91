/*
 * Puts the terms and privacy agreement composable into the binding's tocAndPrivacyPolicyView when
 * legal URLs are given, and wires each tap to a view-model handler. A tap first goes through the
 * fragment's launchWhenCreated extension. It then launches the handler in viewModelScope, so the
 * call is tied to the view model's lifetime rather than to the tap. A null argument sets no
 * content at all.
 */
package app.accountinfo

import app.settings.RaldaRexUrls
import app.onboarding.composables.TermsPolicyAgreement
import app.extensions.launchWhenCreated
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ContentSetupCoroutine(
    private val delegate: VerifyPhoneFragmentBinder,
) {
    suspend operator fun invoke(legalUrls: RaldaRexUrls?) {
        // With null URLs the compose view keeps whatever content it already had.
        if (legalUrls != null) {
            delegate.binding.tocAndPrivacyPolicyView.setContent {
                TermsPolicyAgreement(
                    onPolicyTap = {
                        val policyUrl = legalUrls.privacyPolicyUrl
                        with(delegate) {
                            fragment.launchWhenCreated {
                                with(viewModel) {
                                    // An empty privacy URL turns the tap into a no-op, so "" never
                                    // reaches onPolicyTap.
                                    if (policyUrl.isNotEmpty()) {
                                        viewModelScope.launch { onPolicyTap() }
                                    }
                                }
                            }
                        }
                    },
                    onTermsTap = {
                        val termsUrl = legalUrls.termsAndConditionsUrl
                        with(delegate) {
                            fragment.launchWhenCreated {
                                with(viewModel) {
                                    // Same gate as the policy tap: an empty terms URL skips
                                    // onTermsTap.
                                    if (termsUrl.isNotEmpty()) {
                                        viewModelScope.launch { onTermsTap() }
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
