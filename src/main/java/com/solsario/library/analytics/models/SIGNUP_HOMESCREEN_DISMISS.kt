package com.solsario.library.analytics.models

import androidx.annotation.Keep

/** The sign-up card on the home screen was dismissed. */
@Keep
object SIGNUP_HOMESCREEN_DISMISS : Event {
  override val name: String
    get() = "signup_homescreenDismiss"
  override val params: Map<String, Any>?
    get() = null
}
