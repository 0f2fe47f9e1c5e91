/*
 * Renders BrandingContent for a BusinessBrandingFragment, routing profile and cover photo taps to
 * its image dialogs and feeding it the view model's business account flow.
 */
package com.solsario.app.features.business.fragments

import androidx.compose.runtime.Composable
import app.branding.BrandingContent

internal class BusinessBrandingContent(private val fragment: BusinessBrandingFragment) {
    @Composable
    operator fun invoke() {
        BrandingContent(
            onProfilePhotoTap = fragment::showUpdateProfileImageDialog,
            onCoverPhotoTap = fragment::showUpdateCoverImageDialog,
            businessStateFlow = fragment.viewModel.businessAccountFlow
        )
    }
}
