/*
 * Serializable merchant details holding only a name, defaulted when not given.
 */
package app.googlepay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.googlepay.models.GooglePayMerchantInfo")
data class GooglePayMerchantInfo(
    val merchantName: String = "Example Merchant"
)
