/*
 * Serializable response pairing an operation id with a local trade-license verification status and
 * a fallback URL; the SerialName fixes its serialized type name.
 */
package app.signup.models

import app.signup.states.LocalTradeLicenseVerificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.signUp.models.TradeLicenseVerificationStatusResponse")
data class TradeLicenseVerificationStatusResponse(
    val operationId: String,
    val fallbackUrl: String,
    val verificationStatus: LocalTradeLicenseVerificationStatus
)
