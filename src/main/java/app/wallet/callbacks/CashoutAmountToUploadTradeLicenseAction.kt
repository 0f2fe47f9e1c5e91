/*
 * Navigation direction from the cashout amount screen to trade licence upload. It passes the
 * licence parameters under the "licenseParams" key, written into a fresh bundle each time
 * arguments is read.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import java.io.Serializable

data class CashoutAmountToUploadTradeLicenseAction(
    val licenseParams: TradeLicenseParams
) : NavDirections {

    override val actionId: Int = R.id.action_cashoutAmountFragment_to_uploadTradeLicense

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            when {
                // The check is on the declared class, and Parcelable wins when the class
                // implements both interfaces.
                Parcelable::class.java.isAssignableFrom(TradeLicenseParams::class.java) -> {
                    bundle.putParcelable("licenseParams", licenseParams as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(TradeLicenseParams::class.java) -> {
                    bundle.putSerializable("licenseParams", licenseParams as Serializable)
                }
                else -> {
                    // The error surfaces when the arguments are read during navigation, not when
                    // the action is built.
                    throw UnsupportedOperationException("${TradeLicenseParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return bundle
        }

    override fun toString(): String =
        "ActionCashoutAmountFragmentToUploadTradeLicense(licenseParams=$licenseParams)"
}
