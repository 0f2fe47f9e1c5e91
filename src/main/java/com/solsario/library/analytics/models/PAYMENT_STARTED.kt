/*
 * Analytics event payment_started whose params hold the name of the given ActionType under the key
 * source.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.ActionType

@Keep
data class PAYMENT_STARTED(val param: ActionType) : Event {
    override val name: String
        get() = "payment_started"

    override val params: Map<String, Any>?
        get() = mapOf("source" to param.name)

    /**
     * Prints the ActionType itself, not the params map sent to analytics.
     */
    override fun toString(): String = "PAYMENT_STARTED(params=$param)"
}
