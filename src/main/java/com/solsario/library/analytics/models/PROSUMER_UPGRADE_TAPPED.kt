/*
 * Singleton analytics event named prosumer_upgradeTapped; it has no parameters, so params is
 * always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROSUMER_UPGRADE_TAPPED : Event {
    override val name: String
        get() = "prosumer_upgradeTapped"

    override val params: Map<String, Any>?
        get() = null
}
