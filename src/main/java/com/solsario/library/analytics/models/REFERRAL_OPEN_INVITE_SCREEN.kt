/*
 * Analytics event referral_openInviteScreen built from a UiElement and three counts, each of which
 * defaults to 0 when the caller omits it.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.UiElement

@Keep
data class REFERRAL_OPEN_INVITE_SCREEN(
    val param: UiElement,
    val daysLeft: Int = 0,
    val diamonds: Int = 0,
    val numberOfPrevReferrals: Int = 0
) : Event {
    override val name: String
        get() = "referral_openInviteScreen"

    /**
     * Example: REFERRAL_OPEN_INVITE_SCREEN(x, diamonds = 5) sends diamonds 5, daylsLeft 0 and
     * numberOfPrevReferrals 0, plus the name of x.
     */
    override val params: Map<String, Any>?
        get() = mapOf(
            "tapReferralSource" to param.name, "diamonds" to diamonds, "daylsLeft" to daysLeft,
            "numberOfPrevReferrals" to numberOfPrevReferrals
        )
}
