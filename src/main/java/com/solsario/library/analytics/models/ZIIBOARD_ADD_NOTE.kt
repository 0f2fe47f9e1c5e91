/*
 * Analytics event with no parameters, marking that a note was added.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object ZIIBOARD_ADD_NOTE : Event {
  override val name: String = "ziiboard_addNote"
  override val params: Map<String, Any>? = null
}
