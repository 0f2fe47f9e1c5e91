/*
 * Describes the navigation action from the invite contact detail screen to the invite success
 * screen, carrying one ReferReward. A navigation controller reads actionId to pick the route and
 * arguments to fill the destination. The "referReward" key written here is the same key that
 * InviteSuccessFragmentArgs.fromBundle reads back.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.invite.models.ReferReward
import java.io.Serializable

data class ActionInviteContactDetailToSuccess(
    val referReward: ReferReward
) : NavDirections {

    override val actionId: Int =
        R.id.action_inviteContactDetailFragment_to_InviteSuccessScreenFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the ReferReward class, not the instance, and runs again on every
            // read of arguments. Parcelable wins when a class is both.
            if (Parcelable::class.java.isAssignableFrom(ReferReward::class.java)) {
                result.putParcelable("referReward", referReward as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReferReward::class.java)) {
                result.putSerializable("referReward", referReward as Serializable)
            } else {
                // Reached only when ReferReward implements neither interface, so the failure shows
                // up when arguments is first read, not when the action is constructed.
                throw UnsupportedOperationException(
                    ReferReward::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionInviteContactDetailFragmentToInviteSuccessScreenFragment(referReward=$referReward)"
}
