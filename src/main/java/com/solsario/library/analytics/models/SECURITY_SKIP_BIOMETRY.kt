/*
 * Analytics event for skipping biometry, sending the auth mode's name under the key source.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.AuthMode

@Keep
data class SECURITY_SKIP_BIOMETRY(
  val authMode: AuthMode
) : Event {
  override val name: String
    get() = "security_skipBiometry"
  override val params: Map<String, Any>
    get() = mapOf(
      "source" to authMode.name
    )
}
