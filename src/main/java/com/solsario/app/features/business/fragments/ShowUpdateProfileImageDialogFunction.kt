/*
 * Opens the image source dialog for avatarSelector, titled with the profile photo string, with one
 * added pair: the remove-photo label mapped to a BusinessBrandingSaver on this fragment, unlike
 * the cover dialog's loader.
 */
package com.solsario.app.features.business.fragments

import app.features.branding.BusinessBrandingSaver
import com.solsario.app.R
import com.solsario.app.features.media.fragments.MediaSelectorFragment

internal fun BusinessBrandingFragment.showUpdateProfileImageDialog() {
    MediaSelectorFragment.showImageSourceDialog(avatarSelector,
        title = getString(R.string.updateProfilePhotoDialogTitle),
        listOf(
            getString(R.string.updateProfilePhotoDialogRemovePhotoLabel) to BusinessBrandingSaver(
                this
            )
        )
    )
}
