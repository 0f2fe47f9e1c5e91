/*
 * Describes a navigation action to the invite success screen carrying one ReferReward. It writes
 * the same "referReward" key as ActionInviteContactDetailToSuccess and differs from it only in
 * actionId and toString.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.invite.models.ReferReward
import java.io.Serializable

data class ActionToInviteSuccess(
    val referReward: ReferReward
) : NavDirections {
    override val actionId: Int = R.id.action_to_InviteSuccessScreenFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Same choice as the other actions: Parcelable is tried before Serializable, and
            // anything else throws on the first read of arguments.
            if (Parcelable::class.java.isAssignableFrom(ReferReward::class.java)) {
                result.putParcelable("referReward", referReward as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReferReward::class.java)) {
                result.putSerializable("referReward", referReward as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ReferReward::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionToInviteSuccessScreenFragment(referReward=$referReward)"
}
