/*
 * Rebuilds the invite success screen's single ReferReward argument from a Bundle. Presence of the
 * key, supported type and non-null value are checked in that order, and the first failed check
 * throws before any data class is built.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.invite.models.ReferReward
import java.io.Serializable

data class InviteSuccessFragmentArgs(
    val referReward: ReferReward
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteSuccessFragmentArgs {
            // Set before reading so the app's ReferReward class can be resolved while the bundle
            // is unparcelled.
            bundle.classLoader = InviteSuccessFragmentArgs::class.java.classLoader
            // Missing key and null value are reported with different messages. A key stored with a
            // null value passes this check and is caught below instead.
            if (!bundle.containsKey("referReward")) {
                throw IllegalArgumentException(
                    "Required argument \"referReward\" is missing and does not have an android:defaultValue"
                )
            }
            val referReward: ReferReward?
            if (Parcelable::class.java.isAssignableFrom(ReferReward::class.java) ||
                Serializable::class.java.isAssignableFrom(ReferReward::class.java)
            ) {
                // If the stored value is some other type, this cast throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                referReward = bundle.get("referReward") as ReferReward?
            } else {
                throw UnsupportedOperationException(
                    ReferReward::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            // Guarantees the non-null ReferReward that the constructor requires.
            if (referReward == null) {
                throw IllegalArgumentException(
                    "Argument \"referReward\" is marked as non-null but was passed a null value."
                )
            }
            return InviteSuccessFragmentArgs(referReward)
        }
    }
}
