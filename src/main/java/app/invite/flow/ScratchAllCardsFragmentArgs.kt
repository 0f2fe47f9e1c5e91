/*
 * Rebuilds the scratch-all-cards screen's arguments, an array of Referral, from a Bundle.
 * fromBundle fails with IllegalArgumentException when the key is absent or holds null.
 */
package app.invite.flow

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solsario.app.features.invite.models.Referral

/**
 * Because referrals is an Array, data-class equals and hashCode compare it by reference. Two
 * instances with equal contents but different arrays are therefore not equal.
 */
data class ScratchAllCardsFragmentArgs(
    val referrals: Array<Referral>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScratchAllCardsFragmentArgs {
            bundle.classLoader = ScratchAllCardsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("referrals")) {
                throw IllegalArgumentException(
                    "Required argument \"referrals\" is missing and does not have an android:defaultValue"
                )
            }
            // Each element is cast to Referral, so an array holding any other Parcelable type
            // throws ClassCastException. An empty array passes and gives an empty referrals array.
            val referrals = bundle.getParcelableArray("referrals")?.map {
                it as Referral
            }?.toTypedArray()
            // getParcelableArray yields null both for a stored null and for a value that is not a
            // Parcelable array, and both cases end here.
            if (referrals == null) {
                throw IllegalArgumentException(
                    "Argument \"referrals\" is marked as non-null but was passed a null value."
                )
            }
            return ScratchAllCardsFragmentArgs(referrals)
        }
    }
}
