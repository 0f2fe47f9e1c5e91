/*
 * Opens the shared name-editing screen in full-name mode, prefilled with the account's current
 * name, by emitting navigation through the profile-info view model.
 */
package app.settings.actions

import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class FullNameEditAction(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // A null name becomes an empty prefill.
        val oldName = viewModel.accountName.orEmpty()
        val direction = ChangeNameAction(
            name = oldName,
            nameViewPurpose = AccountInfoViewPurpose.FULL_NAME
        )
        viewModel.emitNavDirections(direction)
    }
}
