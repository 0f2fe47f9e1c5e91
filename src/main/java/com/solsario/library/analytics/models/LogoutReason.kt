/*
 * Logout reasons whose asParam pair supplies the reason entry of an event's params.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
enum class LogoutReason(reason: String) {
    USER("user"),
    BRUTEFORCE("bruteforce"),
    FORGOT("forgot");

    val asParam = "reason" to reason
}
