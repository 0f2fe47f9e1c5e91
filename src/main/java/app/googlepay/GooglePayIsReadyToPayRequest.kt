/*
 * Serializable isReadyToPay request whose single allowed payment method carries a tokenization
 * specification built from the optional gateway.
 */
package app.googlepay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.solsario.app.features.googlepay.models.GooglePayIsReadyToPayRequest")
data class GooglePayIsReadyToPayRequest(
    // Only used to build allowedPaymentMethods; not serialized itself.
    @Transient
    val gatewayId: GooglePayGateway? = null
) : GooglePayBaseRequest() {
    /**
     * Computed once at construction, so later reads never change, and a null gateway passes
     * straight through.
     */
    val allowedPaymentMethods = listOf(
        GooglePayPaymentMethod(
            tokenizationSpecification = TokenizationSpecification(gatewayId = gatewayId)
        )
    )
}
