/*
 * Navigation directions from the profile info screen to the delete-account invalid-balance screen,
 * passing one Money value under the key "money". The arguments getter builds a new Bundle on every
 * read.
 */
package app.settings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.library.money.models.Money
import java.io.Serializable

data class DeleteAccountInvalidBalanceAction(
    val money: Money
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profileInfoFragment_to_deleteAccountInvalidBalanceFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The storage choice depends on Money's declared class: Parcelable first, then
            // Serializable, otherwise reading arguments throws UnsupportedOperationException
            // naming the class.
            if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
                bundle.putParcelable("money", this.money as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Money::class.java)) {
                    throw UnsupportedOperationException(
                        Money::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("money", this.money as Serializable)
            }

            return bundle
        }

    override fun toString(): String =
        "ActionProfileInfoFragmentToDeleteAccountInvalidBalanceFragment(money=$money)"
}
