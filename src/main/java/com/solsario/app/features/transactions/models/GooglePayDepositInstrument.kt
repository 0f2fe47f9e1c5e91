/*
 * Serializable deposit instrument that holds a single token string, kept from code shrinking.
 */
package com.solsario.app.features.transactions.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GooglePayDepositInstrument(
    val token: String
) : DepositInstrument()
