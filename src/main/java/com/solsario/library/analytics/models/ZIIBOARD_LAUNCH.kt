/*
 * Analytics event with no parameters, marking that the board was launched.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ZIIBOARD_LAUNCH : Event {
  override val name: String = "ziiboard_launch"
  override val params: Map<String, Any>? = null
}
