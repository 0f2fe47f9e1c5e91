package app.googlepay

import kotlinx.serialization.Serializable

/** The amount of a Google Pay request: the final total price in its currency. */
@Serializable
data class TransactionInfo(
    val totalPrice: String,
    val currencyCode: String,
    val totalPriceStatus: String = "FINAL",
)
