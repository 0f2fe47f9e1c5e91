/*
 * Analytics event referral_remindUser; its params hold the name of the given ListSection under the
 * key source.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.ListSection

@Keep
data class REFERRAL_REMIND_USER(val param: ListSection) : Event {
    override val name: String
        get() = "referral_remindUser"

    override val params: Map<String, Any>?
        get() = mapOf("source" to param.name)

}
