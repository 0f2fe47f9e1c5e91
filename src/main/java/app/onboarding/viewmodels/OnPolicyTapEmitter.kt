/*
 * Emits one OpenWebView event for the policy link on the view model's event flow, with an empty
 * description and a null last argument; the emit suspends until current collectors take it.
 */
package app.onboarding.viewmodels

import app.graphql3.OpenWebView
import com.solsario.app.R

class OnPolicyTapEmitter(private val viewModel: VerifyPhoneNumberViewModel, private val policyUrl: String) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(
            OpenWebView(
                titleResId = R.string.enterPhoneNumberScreenAgreementLabelSecondLinePolicy,
                url = policyUrl,
                descriptionResId = R.string.empty,
                null,
            ),
        )
    }
}
