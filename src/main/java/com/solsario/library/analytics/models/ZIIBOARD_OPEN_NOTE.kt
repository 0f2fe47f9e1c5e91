/*
 * Analytics event with no parameters, marking that a note was opened.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ZIIBOARD_OPEN_NOTE : Event {
  override val name: String = "ziiboard_openNote"
  override val params: Map<String, Any>? = null
}
