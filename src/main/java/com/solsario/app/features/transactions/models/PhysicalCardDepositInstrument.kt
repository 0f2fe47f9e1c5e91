/*
 * Serializable deposit instrument identified by a single id string, kept from code shrinking.
 */
package com.solsario.app.features.transactions.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PhysicalCardDepositInstrument(
    val id: String
) : DepositInstrument()
