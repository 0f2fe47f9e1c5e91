/*
 * Deposit instrument variant with four required strings; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.solsario.app.features.transactions.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ApplePayDepositInstrument(
    val data: String,
    val version: String,
    val signature: String,
    val header: String,
) : DepositInstrument()
