/*
 * Navigation directions from the profile info screen to the delete-account-information screen; the
 * arguments getter puts firstName under the "firstName" key in a new Bundle on every read.
 */
package app.settings.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solsario.app.R

data class DeleteAccountInformationAction(
    val firstName: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profileInfoFragment_to_deleteAccountInformationFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            bundle.putString("firstName", this.firstName)

            return bundle
        }

    override fun toString(): String =
        "ActionProfileInfoFragmentToDeleteAccountInformationFragment(firstName=$firstName)"
}
