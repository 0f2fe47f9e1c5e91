package com.solsario.app.features.business.fragments

import app.features.branding.BusinessBrandingLoader
import com.solsario.app.R

internal fun BusinessBrandingFragment.showUpdateCoverImageDialog() {
    // Adds one extra option, with the remove-photo label, paired with a BusinessBrandingLoader for
    // this fragment.
    coverSelectorDelegate.showImageSourceDialog(
        title = getString(R.string.customBrandingScreenPreviewBackgroundUpload),
        listOf(getString(R.string.updateProfilePhotoDialogRemovePhotoLabel) to BusinessBrandingLoader(this))
    )
}
