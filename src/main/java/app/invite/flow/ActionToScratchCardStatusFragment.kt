/*
 * Builds a navigation action that puts a scratch card state and a reward status into a new bundle
 * each time arguments is read. Each value is stored with putParcelable if its class implements
 * Parcelable, and otherwise with putSerializable. If its class is neither, reading arguments
 * throws UnsupportedOperationException.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.invite.enums.ScratchCardStatus
import com.solsario.app.features.invite.models.ScratchCardState
import java.io.Serializable

data class ActionToScratchCardStatusFragment(
    val scratchCardState: ScratchCardState,
    val rewardStatus: ScratchCardStatus
) : NavDirections {
    override val actionId: Int = R.id.action_to_scratchCardStatusFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the object at runtime, so every
            // instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(ScratchCardState::class.java)) {
                result.putParcelable("scratchCardState", scratchCardState as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ScratchCardState::class.java)) {
                    throw UnsupportedOperationException(
                        ScratchCardState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("scratchCardState", scratchCardState as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ScratchCardStatus::class.java)) {
                result.putParcelable("rewardStatus", rewardStatus as Parcelable)
            } else {
                // Java enums implement Serializable, so if ScratchCardStatus is an enum it passes
                // this check and is stored with putSerializable.
                if (!Serializable::class.java.isAssignableFrom(ScratchCardStatus::class.java)) {
                    throw UnsupportedOperationException(
                        ScratchCardStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("rewardStatus", rewardStatus as Serializable)
            }
            return result
        }

}
