/*
 * Opens the image source dialog on the fragment's mediaSelectorFragment. It offers one extra
 * option, the remove-photo label, paired with a SettingsLoadAction. The library, take-photo and
 * GIF flags are all passed as false.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import com.solsario.app.features.settings.fragments.SettingsFragment

class ShowProfilePhotoDialogAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        // Both labels are resolved with getString on every call, which needs the fragment to be
        // attached to a context.
        MediaSelectorFragment.showImageSourceDialog(
            fragment.mediaSelectorFragment,
            fragment.getString(R.string.updateProfilePhotoDialogTitle),
            listOf(
                Pair(
                    fragment.getString(R.string.updateProfilePhotoDialogRemovePhotoLabel),
                    SettingsLoadAction(fragment)
                )
            ),
            showSelectFromLibrary = false,
            showTakePhoto = false,
            showGif = false
        )
    }
}
