/*
 * Account kinds for analytics events; each one precomputes an accountType key and value pair for
 * params maps.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
enum class AccountType(typeName: String) {
    PERSONAL("personal"),
    BUSINESS("business"),
    ;

    val asParam: Pair<String, String> = "accountType" to typeName
}
