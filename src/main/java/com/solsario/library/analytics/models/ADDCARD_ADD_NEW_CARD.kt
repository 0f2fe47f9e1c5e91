/*
 * Singleton event logged under addCard_addNewCard, carrying no parameters.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ADDCARD_ADD_NEW_CARD : Event {
    override val name: String = "addCard_addNewCard"
    override val params: Map<String, Any?>?
        get() = null
}
