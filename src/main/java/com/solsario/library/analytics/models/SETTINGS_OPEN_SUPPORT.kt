/*
 * Analytics event for opening support, with no parameters; params is null, not an empty map.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SETTINGS_OPEN_SUPPORT : Event {
  override val name: String
    get() = "settings_openSupport"
  override val params: Map<String, Any>?
    get() = null
}
