/*
 * Reads transactions over Network2, either a paged, grouped list for one account or a single
 * transaction by input. Each result is mapped down to just its transactions or transactionById
 * field, so callers never see the rest of the query response.
 */
package app.transactions.api

import app.api.inputs.CounterpartyFilter
import app.api.inputs.AccountFilter
import app.api.inputs.PaginationInput
import app.api.inputs.TimeGrouping
import app.api.inputs.TransactionByIdInput
import app.api.inputs.TransactionType
import app.api.inputs.TransactionsInput
import app.graphql3.TransactionByIdQuery
import app.graphql3.TransactionsQuery
import app.network2.Network2
import app.graphql.Optional

class TransactionsApi(private val network: Network2) {

    /**
     * A null type or counterparty filter becomes Optional.Absent, which omits that filter. The
     * account filter is always Present, so every listing is limited to accountId. Pagination and
     * grouping are passed through unchanged.
     */
    suspend fun transactions(
        paginationInput: PaginationInput,
        timeGrouping: TimeGrouping,
        transactionTypeFilter: TransactionType?,
        counterpartyFilter: CounterpartyFilter?,
        accountId: String
    ) = network.query(
        TransactionsQuery(
            TransactionsInput(
                paginationInput = paginationInput,
                timeGrouping = timeGrouping,
                transactionTypeFilter = if (transactionTypeFilter == null) Optional.Absent else Optional.Present(transactionTypeFilter),
                counterpartyFilter = if (counterpartyFilter == null) Optional.Absent else Optional.Present(counterpartyFilter),
                accountFilter = Optional.Present(AccountFilter(accountId = accountId))
            )
        )
    ).map { it.transactions }

    /**
     * The caller builds the whole input. Only the transactionById field of the response is kept.
     */
    suspend fun transactionById(input: TransactionByIdInput) =
        network.query(TransactionByIdQuery(input)).map { it.transactionById }
}
