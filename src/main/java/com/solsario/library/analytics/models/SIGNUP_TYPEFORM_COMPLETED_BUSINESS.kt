/*
 * Analytics event for completing the business sign-up typeform; it carries no parameters, so
 * params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SIGNUP_TYPEFORM_COMPLETED_BUSINESS : Event {
  override val name: String
    get() = "signup_typeformCompletedBusiness"
  override val params: Map<String, Any>?
    get() = null
}
