/*
 * Rebuilds a fragment's navigation arguments from a Bundle, which must hold a non-null Money under
 * the key "money". fromBundle sets the class loader, checks the key and the Money type, then reads
 * and null-checks the value, throwing at the first failed step.
 */
package app.accountdeletion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.library.money.models.Money
import java.io.Serializable

data class DeleteAccountInvalidBalanceFragmentArgs(
    val money: Money
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountInvalidBalanceFragmentArgs {
            // Set before any read so the bundle can rebuild the stored Money with this class's
            // loader.
            bundle.setClassLoader(DeleteAccountInvalidBalanceFragmentArgs::class.java.classLoader)
            val money : Money?
            if (bundle.containsKey("money")) {
                // This checks the Money class rather than the stored value, so it gives the same
                // result on every call.
                if (Parcelable::class.java.isAssignableFrom(Money::class.java) ||
                        Serializable::class.java.isAssignableFrom(Money::class.java)) {
                    money = bundle.get("money") as Money?
                } else {
                    throw UnsupportedOperationException(Money::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (money == null) {
                    throw IllegalArgumentException("Argument \"money\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"money\" is missing and does not have an android:defaultValue")
            }
            return DeleteAccountInvalidBalanceFragmentArgs(money)
        }
    }
}
