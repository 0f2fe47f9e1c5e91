/*
 * Navigation direction from cash-out confirmation to the IBAN screen, carrying only the open
 * style. It is written under "openStyle" into a new bundle every time arguments is read.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.wallet.enums.IbanOpenStyle
import java.io.Serializable

data class ConfirmCashoutToIbanAction(
    val openStyle: IbanOpenStyle,
) : NavDirections {

    override val actionId: Int = R.id.action_confirmCashoutFragment_to_ibanFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            when {
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(IbanOpenStyle::class.java) -> {
                    bundle.putParcelable("openStyle", openStyle as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(IbanOpenStyle::class.java) -> {
                    bundle.putSerializable("openStyle", openStyle as Serializable)
                }
                else -> {
                    // The failure appears only when navigation reads the arguments.
                    throw UnsupportedOperationException("${IbanOpenStyle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return bundle
        }

    override fun toString(): String =
        "ActionConfirmCashoutFragmentToIbanFragment(openStyle=$openStyle)"
}
