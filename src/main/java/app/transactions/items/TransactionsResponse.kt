/*
 * One page of results, made of date sections plus its PageInfo.
 */
package app.transactions.items

data class TransactionsResponse(
    val transactionsList: List<TransactionSectionModel>,
    val pageInfo: PageInfo
)
