/*
 * Analytics event for a completed sign-up step, sending signUpChallengeName under the key
 * stepName.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import app.analytics.SignUpChallengeEvent

@Keep
data class SIGNUP_STEP_COMPLETED(override val signUpChallengeName: String) : SignUpChallengeEvent {
  override val name: String
    get() = "signup_stepCompleted"
  /**
   * Never null, despite the nullable type: it always returns a one-entry map.
   */
  override val params: Map<String, Any>?
    get() = mapOf("stepName" to signUpChallengeName)
}
