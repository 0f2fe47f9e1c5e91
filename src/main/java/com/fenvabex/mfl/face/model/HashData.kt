/*
 * Holds the image hash that execute() compares with the command's imageHash.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class HashData(
    val image: String
)
