/*
 * Describes the single card payment method in a request, pairing a caller-supplied tokenization
 * specification with default parameters; equality, hashing and text form follow only that
 * specification.
 */
package app.googlepay

import kotlinx.serialization.Serializable

@Serializable
public class GooglePayPaymentMethod(
    public val tokenizationSpecification: TokenizationSpecification,
) {
    public val type: String = "CARD"

    public val parameters: GooglePayPaymentMethodParameters = GooglePayPaymentMethodParameters()

    /**
     * Type and parameters are identical defaults on every instance, so comparing the specification
     * alone suffices.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayPaymentMethod) return false

        if (tokenizationSpecification != other.tokenizationSpecification) return false

        return true
    }

    override fun hashCode(): Int {
        return tokenizationSpecification.hashCode()
    }

    override fun toString(): String {
        return "GooglePayPaymentMethod(tokenizationSpecification=$tokenizationSpecification)"
    }

    public companion object {}
}
