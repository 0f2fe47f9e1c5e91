/*
 * Analytics event for entering the sign-up name, reporting the input mode's name under the key
 * type.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.InputMode

@Keep
data class SIGNUP_ENTER_ZIINAME(
  val inputMode: InputMode
) : Event {
  override val name: String
    get() = "signUp_enterZiiName"
  override val params: Map<String, Any>
    get() = mapOf(
      "type" to inputMode.name
    )
}
