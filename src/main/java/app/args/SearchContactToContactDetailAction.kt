/*
 * Navigation directions from contact search to contact detail, carrying one required Account with
 * no default. When Account cannot be stored, reading the arguments throws instead of dropping the
 * key.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.user.models.Account
import java.io.Serializable

data class SearchContactToContactDetailAction(
    val account: Account,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchContactFragment_to_contactDetailFragment

    override val arguments: Bundle
        get() = Bundle()
            .apply {
                // Account is tested for Parcelable first and Serializable second. A type that is
                // neither makes every read of arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java))
                    putParcelable("account", account as Parcelable)

                else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    putSerializable("account", account as Serializable)
                }

                else throw UnsupportedOperationException(Account::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum."))
            }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SearchContactToContactDetailAction -> false
        account != other.account -> false
        else -> true
    }

    /**
     * With a single field, the hash is just the account's hash, which matches equals comparing
     * only account.
     */
    override fun hashCode() = account.hashCode()

    override fun toString(): String = StringBuilder("ActionSearchContactFragmentToContactDetailFragment(")
        .append("account=")
        .append(account)
        .append(")")
        .toString()
}
