/*
 * Analytics event singleton with name addCard_addCardTryAgain and null params, so no extra data.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ADDCARD_ADD_CARD_TRY_AGAIN : Event {
    override val name: String = "addCard_addCardTryAgain"
    override val params: Map<String, Any?>?
        get() = null
}
