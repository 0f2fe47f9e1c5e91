/*
 * Shows a confirmation dialog whose title, message and two button labels come from the logout
 * string resources, with a new LaunchLogoutAction passed as its callback.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment
import app.settings.AlertDialogHelper

class ShowLogoutDialogAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        AlertDialogHelper.showConfirmDialog(
            fragment.requireContext(),
            R.string.logoutDialogTitle,
            R.string.logoutDialogMessage,
            R.string.logoutDialogPositiveButton,
            R.string.logoutDialogNegativeButton,
            LaunchLogoutAction(fragment)
        )
    }
}
