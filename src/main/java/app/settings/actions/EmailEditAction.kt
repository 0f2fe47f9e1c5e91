/*
 * Opens the shared name-editing screen in email mode, prefilled with the account's current email,
 * by emitting navigation through the profile-info view model.
 */
package app.settings.actions

import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class EmailEditAction(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // A null email becomes an empty prefill.
        val oldEmail = viewModel.accountEmail.orEmpty()
        val direction = ChangeNameAction(
            name = oldEmail,
            nameViewPurpose = AccountInfoViewPurpose.EMAIL
        )
        viewModel.emitNavDirections(direction)
    }
}
