/*
 * Picks the delete-account screen for the profile-info fragment: the balance screen once the view
 * model has loaded, else the information screen with the account name.
 */
package app.settings.actions

import com.solsario.app.features.settings.fragments.ProfileInfoFragment

class BalanceEditAction(
    private val fragment: ProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        if (viewModel.hasLoaded) {
            // Relies on balance being set whenever hasLoaded is true; a null balance throws
            // NullPointerException here.
            val userBalance = viewModel.balance!!
            viewModel.emitNavDirections(
                DeleteAccountInvalidBalanceAction(
                    money = userBalance
                )
            )
        } else {
            val accountName = viewModel.accountName
            // With no account name, nothing is emitted and the tap does nothing.
            if (accountName != null) {
                viewModel.emitNavDirections(
                    DeleteAccountInformationAction(
                        firstName = accountName
                    )
                )
            }
        }
    }
}
