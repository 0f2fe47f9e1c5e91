/*
 * Sealed serializable root whose subclasses kotlinx serialization encodes polymorphically by type.
 */
package com.solsario.app.features.transactions.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed class DepositInstrument
