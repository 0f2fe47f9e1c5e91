/*
 * Shows the image-source dialog through the profile-info fragment's media selector, titled for
 * updating the profile photo and with one extra leading item for removing it.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class ProfilePhotoDialogAction(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        val selector = fragment.mediaSelectorDelegate
        // The remove-photo label is paired with a ProfileInfoLoadAction for this fragment.
        MediaSelectorFragment.showImageSourceDialog(
            selector,
            title = fragment.getString(R.string.updateProfilePhotoDialogTitle),
            headItems = listOf(
                fragment.getString(R.string.updateProfilePhotoDialogRemovePhotoLabel) to ProfileInfoLoadAction(fragment)
            )
        )
    }
}
