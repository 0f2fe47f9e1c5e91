/*
 * Analytics event with no parameters, marking that the wallet was opened.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object WALLET_OPENED : Event {
  override val name: String = "wallet_opened"
  override val params: Map<String, Any>? = null
}
