/*
 * Emits one OpenWebView event for the terms link on the view model's event flow, with an empty
 * description and a null last argument; the emit suspends until current collectors take it.
 */
package app.onboarding.viewmodels

import app.graphql3.OpenWebView
import com.solsario.app.R

class OnTermsTapEmitter(private val viewModel: VerifyPhoneNumberViewModel, private val termsUrl: String) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(
            OpenWebView(
                titleResId = R.string.enterPhoneNumberScreenAgreementLabelSecondLineTerms,
                url = termsUrl,
                descriptionResId = R.string.empty,
                null,
            ),
        )
    }
}
