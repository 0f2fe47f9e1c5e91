package app.googlepay

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * How Google Pay tokenizes the card: through the Stripe gateway, for the account [gatewayId] names.
 * Without a gateway the parameters name none.
 */
@Serializable
data class TokenizationSpecification(
    @Transient
    val gatewayId: GooglePayGateway? = null,
) {
    val type: String = "PAYMENT_GATEWAY"

    val parameters: Map<String, String> =
        if (gatewayId == null) emptyMap() else mapOf("gateway" to "stripe", "gatewayMerchantId" to gatewayId.name)
}
