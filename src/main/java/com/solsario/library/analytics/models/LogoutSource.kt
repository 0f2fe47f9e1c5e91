/*
 * Logout origins; each constant's asParam pairs the source key with its string, e.g.
 * PASSCODE_CHANGE to passcodeChange.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
enum class LogoutSource(source: String) {
    SETTINGS("settings"),
    LOGIN("login"),
    PASSCODE_CHANGE("passcodeChange"),
    INVALID_TOKEN("invalidToken");

    /**
     * The constructor string is not kept as a property; only this pair exposes it.
     */
    val asParam = "source" to source
}
