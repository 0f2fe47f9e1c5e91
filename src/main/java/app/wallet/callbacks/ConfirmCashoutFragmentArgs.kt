/*
 * Holds the navigation arguments of the cashout confirmation screen and rebuilds them from a
 * Bundle. fromBundle requires a non-null amount and throws IllegalArgumentException when it is
 * absent or null. bankDetail is optional and becomes null when its key is missing. Both reads
 * first check that the target type is Parcelable or Serializable, and throw
 * UnsupportedOperationException otherwise.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgs as ConstantNames
import com.solsario.app.features.wallet.models.BankDetail
import com.solsario.library.money.models.Money
import java.io.Serializable

data class ConfirmCashoutFragmentArgs(
    public val amount: Money,
    public val bankDetail: BankDetail?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmCashoutFragmentArgs {
            val amountParams: Money =
                    if (ConstantNames.hasBundleKey(bundle, "bundle", ConfirmCashoutFragmentArgs::class.java, "amount")) {
                        // The type check runs before the read, so a type that cannot be stored
                        // fails with a clear message rather than at the cast.
                        if (!Parcelable::class.java.isAssignableFrom(Money::class.java) &&
                                !Serializable::class.java.isAssignableFrom(Money::class.java)) {
                            throw UnsupportedOperationException(Money::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        // The nullable cast lets a stored null reach the explicit non-null check
                        // below.
                        val amountParams = bundle.get("amount") as Money?

                        if (amountParams == null) {
                            throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                        }

                        amountParams
                    } else {
                        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
                    }

            val bankDetailParams: BankDetail?
            if (bundle.containsKey("bankDetail")) {
                if (!Parcelable::class.java.isAssignableFrom(BankDetail::class.java) &&
                        !Serializable::class.java.isAssignableFrom(BankDetail::class.java)) {
                    throw UnsupportedOperationException(BankDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null still yields null, since the cast allows it.
                bankDetailParams = bundle["bankDetail"] as BankDetail?
            } else {
                bankDetailParams = null
            }
            return ConfirmCashoutFragmentArgs(amountParams, bankDetailParams)
        }
    }
}
