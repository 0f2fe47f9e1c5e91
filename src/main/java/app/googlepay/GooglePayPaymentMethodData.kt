/*
 * Wraps the tokenization data of a Google Pay response; equality, hashing and text form all
 * delegate to it.
 */
package app.googlepay

import kotlinx.serialization.Serializable

@Serializable
public class GooglePayPaymentMethodData(
    public val tokenizationData: TokenizationData
) {
    /**
     * Two wrappers are equal whenever their tokenization data compares equal, even as distinct
     * objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayPaymentMethodData) return false

        if (tokenizationData != other.tokenizationData) return false

        return true
    }

    override fun hashCode(): Int {
        return tokenizationData.hashCode()
    }

    override fun toString(): String {
        return "GooglePayPaymentMethodData(tokenizationData=$tokenizationData)"
    }

    public companion object {}
}
