/*
 * Reports an invite-button tap as an analytics event carrying the friend count, the contact
 * position and a source string.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import com.solsario.library.analytics.states.ReferralTapInviteButtonParams

@Keep
data class REFERRAL_TAP_INVITE_BUTTON(
    val noOfFriends: String,
    val contactPosition: Int,
    val sourceParam: ReferralTapInviteButtonParams
) : Event {
    override val name: String = "referral_tapInviteButton"

    /**
     * This is a getter, so a new map is built on every read.
     */
    override val params: Map<String, Any>? get() = mapOf(
        "noOfFriends" to noOfFriends,
        "contactPosition" to contactPosition,
        "source" to sourceParam.source
    )
}
