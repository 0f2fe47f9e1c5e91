/*
 * Combines pagination, time grouping and three filters (transaction type, counterparty and
 * account) into one transactions query input. Equality, hash and text cover all five fields, so
 * two queries match only when every filter matches too.
 */
package app.api.inputs

import app.graphql.n0_2

class TransactionsInput(
    val paginationInput: PaginationInput,
    val timeGrouping: TimeGrouping,
    val transactionTypeFilter: n0_2<TransactionType>,
    val counterpartyFilter: n0_2<CounterpartyFilter>,
    val accountFilter: n0_2<AccountFilter>
) {
    /**
     * This is a 31-fold over the five fields in the same order equals checks them, so equal inputs
     * always hash equal. The order is fixed: reordering these lines changes every hash, but not
     * equality.
     */
    override fun hashCode(): kotlin.Int {
        var result = paginationInput.hashCode()
        result = 31 * result + (timeGrouping.hashCode())
        result = 31 * result + (transactionTypeFilter.hashCode())
        result = 31 * result + (counterpartyFilter.hashCode())
        result = 31 * result + (accountFilter.hashCode())
        return result
    }

    override fun toString(): String = "TransactionsInput(" +
        "paginationInput=$paginationInput, timeGrouping=$timeGrouping, transactionTypeFilter=$transactionTypeFilter, " +
        "counterpartyFilter=$counterpartyFilter, accountFilter=$accountFilter)"

    /**
     * Each field is compared through its own equals; the method returns false at the first
     * difference, starting with paginationInput.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TransactionsInput) return false
        if (paginationInput != other.paginationInput) return false
        if (timeGrouping != other.timeGrouping) return false
        if (transactionTypeFilter != other.transactionTypeFilter) return false
        if (counterpartyFilter != other.counterpartyFilter) return false
        if (accountFilter != other.accountFilter) return false
        return true
    }
}
