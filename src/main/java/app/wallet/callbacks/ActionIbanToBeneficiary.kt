/*
 * Describes the navigation step to ViewIds.actionIbanToBeneficiary, carrying an open style and a
 * beneficiary name. arguments packs both into a new Bundle on each read.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import java.io.Serializable

data class ActionIbanToBeneficiary private constructor(
        val openStyle: BeneficiaryNameOpenStyle,
        val beneficiaryName: String?
) : NavDirections {
    /**
     * This is the only public constructor. It accepts just the New style and always passes a null
     * beneficiaryName.
     */
    constructor(openStyle: BeneficiaryNameOpenStyle.New) : this(openStyle, null)

    override val actionId: Int 
        get() = ViewIds.actionIbanToBeneficiary
    override val `arguments`: Bundle 
        get() {
            val result = Bundle()
            // openStyle must be Parcelable or Serializable by class, otherwise reading arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(BeneficiaryNameOpenStyle::class.java)) {
                result.putParcelable("openStyle", this.openStyle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeneficiaryNameOpenStyle::class.java)) {
                result.putSerializable("openStyle", this.openStyle as Serializable)
            } else {
                throw UnsupportedOperationException(BeneficiaryNameOpenStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is written even when the name is null, so a reader that requires the key, as
            // EnterBeneficiaryNameFragmentArgs.fromBundle does, still finds it.
            result.putString("beneficiaryName", this.beneficiaryName)
            return result
        }
}
