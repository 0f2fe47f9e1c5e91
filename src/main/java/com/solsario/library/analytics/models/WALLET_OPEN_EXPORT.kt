/*
 * Analytics event with no parameters, marking that the wallet export was opened.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object WALLET_OPEN_EXPORT : Event {
  override val name: String = "wallet_openExport"
  override val params: Map<String, Any>? = null
}
