/*
 * Serializable map from approval UUIDs to their parameters; UuidSerializer serializes the UUID
 * keys, and @Keep stops shrinkers from removing or renaming the class.
 */
package com.solsario.app.features.requests.models

import androidx.annotation.Keep
import com.solsario.app.features.transfer.models.ApprovalParameters
import kotlinx.serialization.Serializable
import app.serializers.UuidSerializer
import java.util.UUID

@Keep
@Serializable
data class OutgoingBackgroundApprovals(
    val uuidToParams: Map<@Serializable(with = UuidSerializer::class) UUID, ApprovalParameters>
)
