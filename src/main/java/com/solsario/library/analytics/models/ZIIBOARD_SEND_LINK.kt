/*
 * Analytics event for sending a link; the constructor string is reported under the key "amount".
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class ZIIBOARD_SEND_LINK(val param: String) : Event {
  override val name: String = "ziiboard_sendLink"
  override val params: Map<String, Any>?
    get() = buildMap { put("amount", param) }
}
