/*
 * One checked image; any entry with passed false fails the liveness outcome.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class Image(
    val fileName: String,
    val passed: Boolean,
    val sourceSet: String
)
