/*
 * Analytics event for completing the personal sign-up typeform; it carries no parameters, so
 * params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SIGNUP_TYPEFORM_COMPLETED_PERSONAL : Event {
  override val name: String
    get() = "signup_typeformCompletedPersonal"
  override val params: Map<String, Any>?
    get() = null
}
