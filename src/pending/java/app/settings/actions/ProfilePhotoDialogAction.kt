package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class ProfilePhotoDialogAction(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        val selector = fragment.mediaSelectorDelegate
        // Adds a remove-photo option next to the image sources; choosing it runs RemovePhotoAction
        // for this fragment.
        selector.showImageSourceDialog(
            title = fragment.getString(R.string.updateProfilePhotoDialogTitle),
            extraOptions = listOf(
                fragment.getString(R.string.updateProfilePhotoDialogRemovePhotoLabel) to RemovePhotoAction(fragment)
            )
        )
    }
}
