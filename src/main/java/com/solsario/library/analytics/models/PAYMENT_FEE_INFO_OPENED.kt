/*
 * Single object because the event carries no data, so params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PAYMENT_FEE_INFO_OPENED : Event {
    override val name = "payment_feeInfoOpened"
    override val params: Map<String, Any>? get() = null
}
