/*
 * Suspending action that emits a navigation event to the business branding screen on the business
 * view model's card action flow.
 */
package app.callToAction

import analytics.events.BrandingHomeScreenCardParams
import app.wallet.callbacks.ActionMainFragmentToBusinessBrandingFragment

class AddBrandingCoroutine(
    private val viewModel: BusinessCallToActionCardsViewModel
): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.cardActionEvents.emit(ActionMainFragmentToBusinessBrandingFragment(BrandingHomeScreenCardParams))
    }
}
