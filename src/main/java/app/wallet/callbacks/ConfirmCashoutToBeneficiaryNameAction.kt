/*
 * Navigation direction from cash-out confirmation to the beneficiary name screen, carrying how
 * that screen should open and an optional name. Both go into a new bundle on each read of
 * arguments, under "openStyle" and "beneficiaryName".
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import java.io.Serializable

data class ConfirmCashoutToBeneficiaryNameAction(
    val openStyle: BeneficiaryNameOpenStyle,
    val beneficiaryName: String?
) : NavDirections {

    override val actionId: Int = R.id.action_confirmCashoutFragment_to_beneficiaryNameFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            when {
                // If the open style is a Java enum, it is Serializable and falls to the second
                // branch unless it also implements Parcelable.
                Parcelable::class.java.isAssignableFrom(BeneficiaryNameOpenStyle::class.java) -> {
                    bundle.putParcelable("openStyle", openStyle as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(BeneficiaryNameOpenStyle::class.java) -> {
                    bundle.putSerializable("openStyle", openStyle as Serializable)
                }
                else -> {
                    // This throws on each read of arguments, so navigation fails rather than
                    // construction.
                    throw UnsupportedOperationException("${BeneficiaryNameOpenStyle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // Strings need no type check, and a null name is stored as a null entry under the key.
            bundle.putString("beneficiaryName", beneficiaryName)
            return bundle
        }

    override fun toString(): String =
        "ActionConfirmCashoutFragmentToBeneficiaryNameFragment(openStyle=$openStyle, beneficiaryName=$beneficiaryName)"
}
