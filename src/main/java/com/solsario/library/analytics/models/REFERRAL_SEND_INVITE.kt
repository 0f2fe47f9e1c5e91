/*
 * Analytics event referral_sendInvite; its params hold the name of the given InviteChannel under
 * the key channel.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.InviteChannel

@Keep
data class REFERRAL_SEND_INVITE(val param: InviteChannel) : Event {
    override val name: String
        get() = "referral_sendInvite"

    override val params: Map<String, Any>?
        get() = mapOf("channel" to param.name)

}
