/*
 * Pairs a ZycSecretKey with optional configuration data text.
 */
package com.solsario.app.features.zyc.models

import androidx.annotation.Keep

@Keep
data class ZycConfiguration(
    val secretKey: ZycSecretKey,
    val configurationData: String?,
)
