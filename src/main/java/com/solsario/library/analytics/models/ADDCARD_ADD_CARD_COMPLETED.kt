/*
 * Parameterless analytics event singleton named addCard_addCardCompleted; its params getter
 * returns null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ADDCARD_ADD_CARD_COMPLETED : Event {
    override val name: String = "addCard_addCardCompleted"
    override val params: Map<String, Any?>?
        get() = null
}
