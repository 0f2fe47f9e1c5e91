/*
 * Navigation action toward the change-name destination that carries a name and a view purpose,
 * which defaults to FULL_NAME, as its arguments.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import java.io.Serializable

data class ActionGlobalChangeNameFragment(
    val name: String,
    val nameViewPurpose: AccountInfoViewPurpose = AccountInfoViewPurpose.FULL_NAME
) : NavDirections {

    override val actionId: Int = R.id.action_global_changeNameFragment

    /**
     * Builds a new Bundle on each read. The view purpose is stored as a Parcelable when its class
     * implements Parcelable, and otherwise as a Serializable. If neither applies, reading this
     * property throws UnsupportedOperationException instead of returning a Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("name", this.name)
            if (Parcelable::class.java.isAssignableFrom(AccountInfoViewPurpose::class.java)) {
                result.putParcelable("nameViewPurpose", this.nameViewPurpose as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountInfoViewPurpose::class.java)) {
                result.putSerializable("nameViewPurpose", this.nameViewPurpose as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AccountInfoViewPurpose::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
