/*
 * Builds a navigation action that carries an array of referrals under the "referrals" key, and it
 * builds a new bundle each time arguments is read.
 */
package app.invite.flow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.invite.models.Referral

data class ActionToScratchAllFragment(val referrals: Array<Referral>) : NavDirections {
    override val actionId: Int = R.id.action_to_ScratchAllFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("referrals", referrals)
        }

    override fun toString(): String {
        // contentToString lists the referrals themselves, which the array's default toString does
        // not.
        return "ActionToScratchAllFragment(referrals=${referrals.contentToString()})"
    }
}
