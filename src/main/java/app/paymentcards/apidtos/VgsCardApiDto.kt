/*
 * Serializable card data. Its four string properties are written under card_-prefixed keys, and
 * the class-level SerialName fixes its serial type name.
 */
package app.paymentcards.apidtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.paymentcards.apidtos.VgsCardApiDto")
data class VgsCardApiDto(
    @SerialName("card_cardHolderName") val name: String,
    @SerialName("card_number") val cardNumberAlias: String,
    @SerialName("card_expirationDate") val expiryDate: String,
    @SerialName("card_cvc") val cvvAlias: String
)
