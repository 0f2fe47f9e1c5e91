/*
 * Holds a numeric code with an optional byte value and expiry string.
 */
package com.solsario.app.features.zyc.models

import androidx.annotation.Keep

@Keep
data class ZycSecretKey(
    val code: Long,
    val value: ByteArray?,
    val expiry: String?
)
