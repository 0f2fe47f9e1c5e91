/*
 * Rebuilds a fragment's open style and beneficiary name from a navigation Bundle. fromBundle
 * checks each key in turn and throws IllegalArgumentException on the first one that is missing or
 * invalid.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import java.io.Serializable

data class EnterBeneficiaryNameFragmentArgs(
    val openStyle: BeneficiaryNameOpenStyle,
    val beneficiaryName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterBeneficiaryNameFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's own Parcelable or
            // Serializable classes when it unpacks values.
            bundle.setClassLoader(EnterBeneficiaryNameFragmentArgs::class.java.classLoader)
            val __openStyle : BeneficiaryNameOpenStyle
            if (bundle.containsKey("openStyle")) {
                if (Parcelable::class.java.isAssignableFrom(BeneficiaryNameOpenStyle::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiaryNameOpenStyle::class.java)) {
                    // The value is cast to the declared type. A stored null fails the non-null
                    // rule, and a value of another type fails the cast.
                    __openStyle = bundle.get("openStyle") as BeneficiaryNameOpenStyle?
                            ?: throw IllegalArgumentException("Argument \"openStyle\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(BeneficiaryNameOpenStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a Bundle without openStyle cannot produce args.
                throw IllegalArgumentException("Required argument \"openStyle\" is missing and does not have an android:defaultValue")
            }
            val __beneficiaryName : String?
            if (bundle.containsKey("beneficiaryName")) {
                __beneficiaryName = bundle.getString("beneficiaryName")
            } else {
                throw IllegalArgumentException("Required argument \"beneficiaryName\" is missing and does not have an android:defaultValue")
            }
            return EnterBeneficiaryNameFragmentArgs(__openStyle,
                    __beneficiaryName)
        }
    }
}
