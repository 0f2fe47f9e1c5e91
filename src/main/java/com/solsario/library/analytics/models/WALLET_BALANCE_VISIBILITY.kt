/*
 * Analytics event for toggling wallet balance visibility, sending both flags as plain booleans
 * under the keys state and easterEgg.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class WALLET_BALANCE_VISIBILITY(val isVisible: Boolean, val isEaster: Boolean) : Event {
  override val name: String
    get() = "wallet_balanceVisibility"
  override val params: Map<String, Any>
    get() = mapOf(
      "state" to isVisible,
      "easterEgg" to isEaster
    )
}
