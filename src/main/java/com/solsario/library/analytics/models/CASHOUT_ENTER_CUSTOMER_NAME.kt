/*
 * Analytics event singleton cashout_enterCustomerName with null params and no extra data.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object CASHOUT_ENTER_CUSTOMER_NAME : Event {
    override val name: String = "cashout_enterCustomerName"
    override val params: Map<String, Any?>?
        get() = null
}
