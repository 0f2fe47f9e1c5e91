/*
 * Analytics event marking the branding cover photo step as completed; params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SETUP_BRANDING_COVER_COMPLETED : Event {
  override val name: String
    get() = "setup_addBrandingCoverPhotoCompleted"
  override val params: Map<String, Any>?
    get() = null
}
