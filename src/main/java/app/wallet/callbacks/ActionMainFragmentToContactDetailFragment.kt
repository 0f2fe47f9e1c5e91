/*
 * Describes the navigation step from the main screen along
 * action_mainFragment_to_contactDetailFragment, carrying one Account under the bundle key
 * "account"; NavController.navigate reads actionId and arguments from it. Equality and hashing
 * compare only the account, so two directions for equal accounts are interchangeable.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.user.models.Account
import java.io.Serializable

class ActionMainFragmentToContactDetailFragment(
    val account: Account,
) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_contactDetailFragment

    /**
     * Each read builds a new Bundle, putting the account as Parcelable if Account implements it
     * and otherwise as Serializable; if it is neither, reading arguments throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                bundle.putParcelable("account", account as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    throw UnsupportedOperationException(
                        Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("account", account as Serializable)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionMainFragmentToContactDetailFragment) {
            return false
        }
        return account == other.account
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String =
        "ActionMainFragmentToContactDetailFragment(account=$account)"
}
