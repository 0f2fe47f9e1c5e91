/*
 * Rebuilds the scratch card status screen's arguments, a ScratchCardState and a ScratchCardStatus,
 * from a Bundle. Both are required, and each goes through the same checks: key present, type
 * Parcelable or Serializable, value non-null. scratchCardState is checked fully before
 * rewardStatus is looked at, so a bundle missing both keys reports only scratchCardState.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.invite.enums.ScratchCardStatus
import com.solsario.app.features.invite.models.ScratchCardState
import java.io.Serializable

data class ScratchCardStatusFragmentArgs(
    val scratchCardState: ScratchCardState,
    val rewardStatus: ScratchCardStatus
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScratchCardStatusFragmentArgs {
            // Set before any read, so the app's own classes for both values can be resolved when
            // the bundle is unparcelled.
            bundle.classLoader = ScratchCardStatusFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("scratchCardState")) {
                throw IllegalArgumentException(
                    "Required argument \"scratchCardState\" is missing and does not have an android:defaultValue"
                )
            }
            val scratchCardState: ScratchCardState?
            if (Parcelable::class.java.isAssignableFrom(ScratchCardState::class.java) ||
                Serializable::class.java.isAssignableFrom(ScratchCardState::class.java)
            ) {
                // A value of the wrong type stored under this key throws ClassCastException here,
                // not IllegalArgumentException.
                @Suppress("UNCHECKED_CAST")
                scratchCardState = bundle.get("scratchCardState") as ScratchCardState?
            } else {
                throw UnsupportedOperationException(
                    ScratchCardState::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            // A key stored with a null value passed the containsKey check, so null is rejected
            // here.
            if (scratchCardState == null) {
                throw IllegalArgumentException(
                    "Argument \"scratchCardState\" is marked as non-null but was passed a null value."
                )
            }
            // Unlike scratchCardState, the presence check wraps the whole read. A missing key
            // therefore reaches the else branch at the bottom instead of failing first.
            val rewardStatus: ScratchCardStatus?
            if (bundle.containsKey("rewardStatus")) {
                if (Parcelable::class.java.isAssignableFrom(ScratchCardStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScratchCardStatus::class.java)
                ) {
                    // If ScratchCardStatus is an enum, it is Serializable and always takes this
                    // branch. An unchecked cast still throws ClassCastException for a value of
                    // another type.
                    @Suppress("UNCHECKED_CAST")
                    rewardStatus = bundle.get("rewardStatus") as ScratchCardStatus?
                } else {
                    throw UnsupportedOperationException(
                        ScratchCardStatus::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                // The constructor needs a non-null status, so a stored null is refused even though
                // the key exists.
                if (rewardStatus == null) {
                    throw IllegalArgumentException(
                        "Argument \"rewardStatus\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // Thrown only when the key is absent, and only after scratchCardState has already
                // been validated.
                throw IllegalArgumentException(
                    "Required argument \"rewardStatus\" is missing and does not have an android:defaultValue"
                )
            }
            return ScratchCardStatusFragmentArgs(scratchCardState, rewardStatus)
        }
    }
}
