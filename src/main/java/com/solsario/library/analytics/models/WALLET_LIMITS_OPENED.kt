/*
 * Analytics event for opening the wallet limits view; its "source" parameter is taken from the
 * sealed source params passed in.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

import com.solsario.library.analytics.states.WalletLimitsSourceEventParams

@Keep
data class WALLET_LIMITS_OPENED(val sourceParams: WalletLimitsSourceEventParams) : Event {
  override val name: String = "wallet_limitsOpened"
  /**
   * The map is rebuilt on every read, so it always shows the current sourceParams.
   */
  override val params: Map<String, Any>?
    get() = buildMap { put("source", sourceParams.source) }

  override fun toString(): String {
    return "WALLET_LIMITS_OPENED(params=$sourceParams)"
  }
}
