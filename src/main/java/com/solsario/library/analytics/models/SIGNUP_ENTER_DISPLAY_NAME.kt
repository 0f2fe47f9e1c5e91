/*
 * Analytics event sent when the display name is entered during sign-up; params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SIGNUP_ENTER_DISPLAY_NAME : Event {
  override val name: String
    get() = "signUp_enterDisplayName"
  override val params: Map<String, Any>?
    get() = null
}
