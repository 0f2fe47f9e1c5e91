/*
 * Singleton analytics event named profile_skipPhotoUpload; it has no parameters, so params is
 * always null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
object PROFILE_SKIP_PHOT_OUPLOAD : Event {
    override val name: String
        get() = "profile_skipPhotoUpload"

    override val params: Map<String, Any>?
        get() = null
}
