/*
 * Contract for analytics events: a name plus an optional parameter map whose values may also be
 * null.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
interface Event {
    val name: String
    val params: Map<String, Any?>?
}
