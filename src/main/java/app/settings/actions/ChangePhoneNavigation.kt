/*
 * When invoked as a plain function, asks the profile-info view model to emit navigation to the
 * change-phone-number screen.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class ChangePhoneNavigation(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        // The directions carry only the action id, with no arguments.
        fragment.viewModel.emitNavDirections(
            ActionOnlyNavDirections(
                R.id.action_profileInfoFragment_to_changePhoneNumberFragment
            )
        )
    }
}
