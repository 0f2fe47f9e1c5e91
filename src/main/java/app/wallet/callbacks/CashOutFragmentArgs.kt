/*
 * Reads the optional bank detail navigation argument from a Bundle into a NavArgs value.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.wallet.models.BankDetail
import java.io.Serializable

data class CashOutFragmentArgs (

    val bankDetail: BankDetail? = null

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutFragmentArgs {
            // Must be set before get so that a parceled or serialized BankDetail can be recreated.
            bundle.setClassLoader(CashOutFragmentArgs::class.java.classLoader)
            val bankDetail: BankDetail?
            if (bundle.containsKey("bankDetail")) {
                // This tests the declared BankDetail class, not the stored value. If BankDetail is
                // neither Parcelable nor Serializable, every call with the key present throws.
                if (!Parcelable::class.java.isAssignableFrom(BankDetail::class.java)
                    && !Serializable::class.java.isAssignableFrom(BankDetail::class.java)) {
                    throw UnsupportedOperationException(BankDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null gives null, and a value of another type throws ClassCastException.
                bankDetail = bundle.get("bankDetail") as BankDetail?
            } else {
                // A missing key gives null rather than an error.
                bankDetail = null
            }
            return CashOutFragmentArgs(bankDetail)
        }
    }
}
