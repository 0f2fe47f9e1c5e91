/*
 * Opens the shared name-editing screen in ziiname mode, prefilled with the current ziiname, by
 * emitting navigation through the profile-info view model.
 */
package app.settings.actions

import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class ZiinameEditAction(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // A null ziiname becomes an empty prefill.
        val ziiname = viewModel.ziiname.orEmpty()
        val direction = ChangeNameAction(
            name = ziiname,
            nameViewPurpose = AccountInfoViewPurpose.ZIINAME
        )
        viewModel.emitNavDirections(direction)
    }
}
