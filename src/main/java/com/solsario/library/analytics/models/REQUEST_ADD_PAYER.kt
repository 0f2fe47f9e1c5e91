/*
 * Logs adding a payer; the isTopContacts flag is sent under the key "topContact".
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class REQUEST_ADD_PAYER(
    val isTopContacts: Boolean
) : Event {
    override val name: String = "request_addPayer"
    override val params: Map<String, Any>? get() = mapOf("topContact" to isTopContacts)
}
