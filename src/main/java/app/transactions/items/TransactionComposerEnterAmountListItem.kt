/*
 * List item that holds the current Money amount and usersSize.
 */
package app.transactions.items

import com.solsario.library.money.models.Money

data class TransactionComposerEnterAmountListItem(
    val currentAmount: Money,
    val usersSize: Int
) : AnyListItem()
