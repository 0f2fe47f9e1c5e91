/*
 * Analytics event referral_sendLink; its params hold the name of the given ContactGroup under the
 * key useCase.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.ContactGroup

@Keep
data class REFERRAL_SEND_LINK(val param: ContactGroup) : Event {
    override val name: String
        get() = "referral_sendLink"

    override val params: Map<String, Any>?
        get() = mapOf("useCase" to param.name)

}
