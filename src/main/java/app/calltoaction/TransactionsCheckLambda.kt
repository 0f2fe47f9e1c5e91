/*
 * Checks whether an account has transactions by fetching one page of size one. It returns true
 * only when the call succeeds and that page's first group holds a TransactionListItem. Failures,
 * empty pages and nulls give false.
 */
package app.calltoaction

import com.solsario.app.features.transactions.models.TransactionListItem

class TransactionsCheckLambda(
    private val repository: BusinessCallToActionCardsRepository,
    private val accountId: String,
) {
    suspend operator fun invoke(): Boolean =
        repository.transactionsRepository
            .getAllTransactions(
                ziinameHash = accountId,
                pageSize = 1,
                cursor = null,
            ).getOrNull()
            ?.transactionsList
            ?.firstOrNull()
            ?.transactions
            ?.any { it is TransactionListItem } == true
}
