/*
 * Groups a date label and a summary amount with that section's SealedBase items.
 */
package app.transactions.items

import com.solsario.library.money.models.Money

data class TransactionSectionModel(
    val date: String,
    val summary: Money,
    val transactions: List<SealedBase>
)
