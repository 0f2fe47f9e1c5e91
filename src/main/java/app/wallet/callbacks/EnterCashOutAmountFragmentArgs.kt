/*
 * Holds the optional bank detail argument of the cash-out amount screen and rebuilds it from a
 * Bundle. When the key check passes, it verifies that BankDetail is Parcelable or Serializable,
 * throwing UnsupportedOperationException otherwise, and then reads the value. A missing key gives
 * null, matching the constructor default.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgs as ConstantNames
import com.solsario.app.features.wallet.models.BankDetail
import java.io.Serializable

data class EnterCashOutAmountFragmentArgs(
    public val bankDetail: BankDetail? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterCashOutAmountFragmentArgs {
            val bankDetailParams: BankDetail?
            if (ConstantNames.hasBundleKey(bundle, "bundle", EnterCashOutAmountFragmentArgs::class.java, "bankDetail")) {
                if (!Parcelable::class.java.isAssignableFrom(BankDetail::class.java) &&
                        !Serializable::class.java.isAssignableFrom(BankDetail::class.java)) {
                    throw UnsupportedOperationException(BankDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null also gives null through the nullable cast.
                bankDetailParams = bundle["bankDetail"] as BankDetail?
            } else {
                bankDetailParams = null
            }
            return EnterCashOutAmountFragmentArgs(bankDetailParams)
        }
    }
}
