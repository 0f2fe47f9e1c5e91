/*
 * Analytics event for resubmitting the sign-up typeform; it carries no parameters, so params is
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SIGNUP_TYPEFORM_RESUBMIT : Event {
  override val name: String
    get() = "signup_typeformResubmit"
  override val params: Map<String, Any>?
    get() = null
}
