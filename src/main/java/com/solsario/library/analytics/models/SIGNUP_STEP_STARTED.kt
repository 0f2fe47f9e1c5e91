/*
 * Analytics event for a started sign-up step, sending signUpChallengeName under the key stepName.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import app.analytics.SignUpChallengeEvent

@Keep
data class SIGNUP_STEP_STARTED(override val signUpChallengeName: String) : SignUpChallengeEvent {
  override val name: String
    get() = "signup_stepStarted"
  /**
   * Never null, despite the nullable type: it always returns a one-entry map.
   */
  override val params: Map<String, Any>?
    get() = mapOf("stepName" to signUpChallengeName)
}
