/*
 * Analytics event for tapping join on the waitlist; it carries no parameters, so params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object WAITLIST_TAP_JOIN : Event {
  override val name: String
    get() = "waitlist_tapJoin"
  override val params: Map<String, Any>?
    get() = null
}
