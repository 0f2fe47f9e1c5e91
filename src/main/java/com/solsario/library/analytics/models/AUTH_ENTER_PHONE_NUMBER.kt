/*
 * Analytics event auth_enterPhoneNumber; each access to params builds a fresh single-entry map
 * with the isAutofill flag.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class AUTH_ENTER_PHONE_NUMBER(val isAutofill: Boolean) : Event {
    override val name: String = "auth_enterPhoneNumber"

    override val params: Map<String, Any?>
        get() = mapOf(
            "isAutofill" to isAutofill
        )
}
