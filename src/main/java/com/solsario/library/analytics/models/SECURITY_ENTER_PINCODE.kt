/*
 * Analytics event for PIN entry, reporting the auth action's name and the number of attempts made.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import analytics.events.AuthAction

@Keep
data class SECURITY_ENTER_PINCODE(
  val authAction: AuthAction,
  val attempts: Int,
) : Event {
  override val name: String
    get() = "security_enterPincode"
  override val params: Map<String, Any>
    get() = mapOf(
      "action" to authAction.name,
      "noOfAttempts" to attempts
    )
}
