package com.solsario.app.features.business.fragments

import analytics.events.BrandingHeaderLinkParams
import app.wallet.callbacks.ActionMainFragmentToBusinessBrandingFragment

internal suspend inline fun BusinessFragment.emitSourceComponent() {
    // BrandingHeaderLinkParams is passed as sourceComponent, so the branding destination receives
    // the header link as its origin.
    viewModel.navigationEvents.emit(
        ActionMainFragmentToBusinessBrandingFragment(
            sourceComponent = BrandingHeaderLinkParams
        )
    )
}
