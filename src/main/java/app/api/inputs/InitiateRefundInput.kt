/*
 * Holds a source wallet ID and a transaction ID, both required strings with no defaults.
 */
package app.api.inputs

data class InitiateRefundInput (
        val fromWalletId: String,
        val transactionId: String
)
