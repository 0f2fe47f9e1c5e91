/*
 * Analytics event for dismissing the sign-up typeform; it carries no parameters, so params is
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SIGNUP_TYPEFORM_DISMISS : Event {
  override val name: String
    get() = "signup_typeformDismiss"
  override val params: Map<String, Any>?
    get() = null
}
