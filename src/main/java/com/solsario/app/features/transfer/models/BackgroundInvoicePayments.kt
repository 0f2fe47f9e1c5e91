/*
 * Maps UUID keys to invoice payment parameters; UuidSerializer encodes each key so the map can be
 * serialized.
 */
package com.solsario.app.features.transfer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.serializers.UuidSerializer
import java.util.UUID

@Keep
@Serializable
data class BackgroundInvoicePayments(
    val uuidToParams: Map<@Serializable(with = UuidSerializer::class) UUID, PayInvoiceParameters>,
)
