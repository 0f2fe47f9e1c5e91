/*
 * Event auth_selectAccountType; params combine the enum's accountType pair with isReferral, so
 * BUSINESS gives accountType to business.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class AUTH_SELECT_ACCOUNT_TYPE(
    val accountType: AccountType,
    val isReferral: Boolean
) : Event {
    override val name: String = "auth_selectAccountType"

    override val params: Map<String, Any?>
        get() = mapOf(
            accountType.asParam,
            "isReferral" to isReferral
        )
}
