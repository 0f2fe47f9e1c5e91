package com.solsario.app.features.transfer.models

import androidx.annotation.Keep
import app.serializers.UuidSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Maps the UUID of each outgoing background transfer to its transfer parameters.
 */
@Keep
@Serializable
data class OutgoingBackgroundTransfers(
    val uuidToParams: Map<@Serializable(UuidSerializer::class) UUID, TransferParameters>
)
