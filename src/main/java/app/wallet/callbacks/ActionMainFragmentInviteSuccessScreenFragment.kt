/*
 * Describes the navigation step from the main fragment to the invite success screen, carrying one
 * referral reward. arguments builds a new Bundle from it each time navigation reads it.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.invite.models.ReferReward
import java.io.Serializable

data class ActionMainFragmentInviteSuccessScreenFragment(
        val referReward: ReferReward
) : NavDirections {
    override val actionId: Int 
        get() = ViewIds.action_mainFragment_InviteSuccessScreenFragment
    override val `arguments`: Bundle 
        get() {
            val result = Bundle()
            // Storage depends on ReferReward's class: Parcelable first, then Serializable. A type
            // that is neither makes every read of arguments throw, so this reward cannot be left
            // out.
            if (Parcelable::class.java.isAssignableFrom(ReferReward::class.java)) {
                result.putParcelable("referReward", this.referReward as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReferReward::class.java)) {
                result.putSerializable("referReward", this.referReward as Serializable)
            } else {
                throw UnsupportedOperationException(ReferReward::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
