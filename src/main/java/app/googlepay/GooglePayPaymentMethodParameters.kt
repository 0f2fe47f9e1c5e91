/*
 * Card payment parameters with defaults for auth methods, card networks and billing address;
 * equality and hashing cover all three fields so they stay consistent.
 */
package app.googlepay

import kotlinx.serialization.Serializable

@Serializable
public class GooglePayPaymentMethodParameters(
    public val allowedAuthMethods: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS"),
    public val allowedCardNetworks: List<String> = listOf("MASTERCARD", "VISA"),
    public val billingAddressRequired: Boolean = false
) {
    /**
     * Combines fields with the usual 31 multiplier; e.g. with list hashes a and n and the flag
     * true, the result is 31 * (31 * a + n) + 1.
     */
    override fun hashCode(): Int {
        var result = allowedAuthMethods.hashCode()
        result = 31 * result + allowedCardNetworks.hashCode()
        result = 31 * result + if (billingAddressRequired) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GooglePayPaymentMethodParameters(" +
                "allowedAuthMethods=$allowedAuthMethods, " +
                "allowedCardNetworks=$allowedCardNetworks, " +
                "billingAddressRequired=$billingAddressRequired" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayPaymentMethodParameters) return false

        // List equality is order-sensitive, so the same networks listed in another order are not
        // equal.
        if (allowedAuthMethods != other.allowedAuthMethods) return false
        if (allowedCardNetworks != other.allowedCardNetworks) return false
        return billingAddressRequired == other.billingAddressRequired
    }

    public companion object {}
}
