/*
 * Analytics singleton for addCard_newCardNextStep; params is null, so only the name identifies it.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ADDCARD_NEW_CARD_NEXT_STEP : Event {
    override val name: String = "addCard_newCardNextStep"
    override val params: Map<String, Any?>?
        get() = null
}
