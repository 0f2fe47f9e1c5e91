/*
 * Describes a refund transaction by its id, status, optional tip and counterparty. The
 * counterparty keeps its __typename alongside two nullable fragments, since either, both or
 * neither may match.
 */
package app.graphql4

import app.api.inputs.TransactionStatus

data class RefundTransactionFragment(
    val transactionId: String,
    val tip: Tip?,
    val status: TransactionStatus,
    val counterparty: Counterparty,
) : d9.e0_2.a_2 {
    data class Counterparty(
        val __typename: String,
        val accountFragment: AccountFragment?,
        val counterpartyDetailsFragment: CounterpartyDetailsFragment?,
    )

    data class Tip(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )
}
