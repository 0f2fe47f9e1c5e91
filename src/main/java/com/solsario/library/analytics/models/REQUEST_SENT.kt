/*
 * Logs a sent request with flags for an attached note, GIF and image, plus the payer count; the
 * map is rebuilt on each read.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep

@Keep
data class REQUEST_SENT(
    val hasNote: Boolean,
    val hasGif: Boolean,
    val hasImage: Boolean,
    val noOfPayers: Int
) : Event {
    override val name: String = "request_sent"
    override val params: Map<String, Any>? get() = mapOf(
        "hasNote" to hasNote,
        "hasGif" to hasGif,
        "hasImage" to hasImage,
        "noOfPayers" to noOfPayers
    )
}
