/*
 * Serializable Google Pay payment-data request: transaction info plus default merchant info and
 * one card payment method.
 */
package app.googlepay

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public class GooglePayPaymentDataRequest(
    public val transactionInfo: TransactionInfo,
    @Transient
    public val billingAddress: UploadProgress? = null,
) : GooglePayBaseRequest() {

    public val merchantInfo: GooglePayMerchantInfo = GooglePayMerchantInfo()

    public var shippingAddressRequired: Boolean = false

    public val allowedPaymentMethods: List<GooglePayPaymentMethod> = listOf(
        GooglePayPaymentMethod(
            tokenizationSpecification = TokenizationSpecification(billingAddress),
        )
    )

    public companion object {}
}
