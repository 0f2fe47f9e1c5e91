/*
 * Analytics event marking the branding profile picture step as completed; params is null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object SETUP_BRANDING_AVATAR_COMPLETED : Event {
  override val name: String
    get() = "setup_addBrandingProfilePictureCompleted"
  override val params: Map<String, Any>?
    get() = null
}
