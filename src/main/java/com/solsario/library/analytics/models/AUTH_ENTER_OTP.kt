/*
 * Event auth_enterOtp whose params map holds one entry, isAutofill, rebuilt on each read.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class AUTH_ENTER_OTP(val isAutofill: Boolean) : Event {
    override val name: String = "auth_enterOtp"

    override val params: Map<String, Any?>
        get() = mapOf("isAutofill" to isAutofill)
}
