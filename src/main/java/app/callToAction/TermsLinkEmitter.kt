/*
 * Emits one card action event asking the business cards screen to open the business promotion
 * terms in a web view.
 */
package app.callToAction

import com.solsario.app.R
import app.graphql3.OpenWebView

suspend fun termsLinkEmitter(
    viewModel: BusinessCallToActionCardsViewModel,
) {
    // Passes a terms label resource, the terms address, another string resource and null, in that
    // order.
    viewModel.cardActionEvents.emit(
        OpenWebView(
            R.string.enterPhoneNumberScreenAgreementLabelSecondLineTerms,
            "https://terms.example/business-promotion-terms",
            R.string.empty,
            null
        )
    )
}
