/*
 * Holds an external payment transaction. Status, paginationId, refunded and media are required,
 * and the rest may be null. Tip and Medium each pair a __typename with a wrapped fragment.
 */
package app.graphql4

import app.api.inputs.TransactionStatus

data class ExternalPaymentTransactionFragment(
    val cardholderName: String?,
    val status: TransactionStatus,
    val paginationId: String,
    val last4: String?,
    val scheme: String?,
    val fingerprint: String?,
    val message: String?,
    val refunded: Boolean,
    val tip: Tip?,
    val media: List<Medium>,
) : d9.e0_2.a_2 {
    data class Tip(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )
    
    data class Medium(
        val __typename: String,
        val mediaFragment: MediaFragment,
    )
}
