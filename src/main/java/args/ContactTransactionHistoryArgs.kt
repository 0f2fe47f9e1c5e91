/*
 * Reads the contact detail screen's one required argument, an Account under the key "account", out
 * of a navigation Bundle. fromBundle throws on a missing key, on an Account type a bundle cannot
 * carry, and on a null value, so any instance it returns holds an account.
 */
package args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.user.models.Account
import java.io.Serializable

/**
 * Arguments of the contact detail screen: the account put under "account" by
 * ActionMainFragmentToContactDetailFragment and SearchContactToContactDetailAction.
 */
data class ContactTransactionHistoryArgs(
    val account: Account
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactTransactionHistoryArgs {
            // Set before reading so the bundle rebuilds the stored Account with this app's class
            // loader.
            bundle.classLoader = ContactTransactionHistoryArgs::class.java.classLoader
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException(
                    "Required argument \"account\" is missing and does not have an android:defaultValue"
                )
            }
            // The test depends only on the Account type, so a given build either always reads the
            // value or always throws here.
            val account: Account?
            if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                Serializable::class.java.isAssignableFrom(Account::class.java)
            ) {
                @Suppress("DEPRECATION")
                account = bundle.get("account") as Account?
            } else {
                throw UnsupportedOperationException(
                    Account::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            if (account == null) {
                throw IllegalArgumentException(
                    "Argument \"account\" is marked as non-null but was passed a null value."
                )
            }
            return ContactTransactionHistoryArgs(account)
        }
    }
}
