/*
 * Decodes a Google Pay response and, at construction, extracts the token id from the JSON string
 * in its tokenization data, so malformed token JSON makes construction throw.
 */
package app.googlepay

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
public class GooglePayResponse(
    public val paymentMethodData: GooglePayPaymentMethodData
) {
    // Parsed from the JSON token carried in the tokenization data
    @Transient
    public val token: String = json.decodeFromString<GooglePayToken>(paymentMethodData.tokenizationData.tokenJsonString).id

    /**
     * The token derives from paymentMethodData, so comparing that field alone covers it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayResponse) return false

        if (paymentMethodData != other.paymentMethodData) return false

        return true
    }

    override fun hashCode(): Int {
        return paymentMethodData.hashCode()
    }

    override fun toString(): String {
        return "GooglePayResponse(paymentMethodData=$paymentMethodData)"
    }

    public companion object {
        /**
         * Unknown keys in the embedded token JSON are skipped instead of making decoding fail.
         */
        private val json: Json = Json { ignoreUnknownKeys = true }
    }
}
