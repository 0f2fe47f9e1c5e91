/*
 * Section header pairing a title with a money summary for transactions.
 */
package app.transactions.items

import com.solsario.library.money.models.Money

data class TransactionsSectionHeader(
    val title: String,
    val summary: Money,
) : SealedBase(0)
