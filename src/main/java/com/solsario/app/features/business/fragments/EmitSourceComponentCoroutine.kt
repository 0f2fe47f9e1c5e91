package com.solsario.app.features.business.fragments

import analytics.events.BrandingHeaderLinkParams
import app.wallet.callbacks.ActionMainFragmentToBusinessBrandingFragment

internal suspend inline fun BusinessFragment.emitSourceComponent() {
    // BrandingHeaderLinkParams goes under the sourceComponent key, so the branding destination receives
    // the header link as its origin.
    businessViewModel.navigationEvents.emit(
        ActionMainFragmentToBusinessBrandingFragment(
            params = BrandingHeaderLinkParams
        )
    )
}
