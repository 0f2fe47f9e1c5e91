/*
 * Opens the image source dialog for coverSelector, titled with the background upload string, with
 * one added pair: the remove-photo label mapped to a BusinessBrandingLoader on this fragment.
 */
package com.solsario.app.features.business.fragments

import app.features.branding.BusinessBrandingLoader
import com.solsario.app.R
import com.solsario.app.features.media.fragments.MediaSelectorFragment

internal fun BusinessBrandingFragment.showUpdateCoverImageDialog() {
    MediaSelectorFragment.showImageSourceDialog(coverSelector,
        title = getString(R.string.customBrandingScreenPreviewBackgroundUpload),
        listOf(getString(R.string.updateProfilePhotoDialogRemovePhotoLabel) to BusinessBrandingLoader(this))
    )
}
