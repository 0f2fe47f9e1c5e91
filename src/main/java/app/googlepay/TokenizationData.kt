package app.googlepay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The token Google Pay returns, a JSON string of its own. */
@Serializable
data class TokenizationData(
    val type: String = "PAYMENT_GATEWAY",
    @SerialName("token")
    val tokenJsonString: String,
)
