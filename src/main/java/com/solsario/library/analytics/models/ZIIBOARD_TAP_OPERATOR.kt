/*
 * Analytics event for tapping an operator; the given string is reported under the key "operator".
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class ZIIBOARD_TAP_OPERATOR(val operator: String) : Event {
  override val name: String = "ziiboard_tapOperator"
  override val params: Map<String, Any>?
    get() = buildMap { put("operator", operator) }
}
