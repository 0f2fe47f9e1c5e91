/*
 * Click handler bound to one list item. It ignores the Transaction it receives and always passes
 * the captured item to onClick.
 */
package app.transactions.ui

import app.transactions.items.Transaction
import com.solsario.app.features.transactions.models.TransactionListItem

class TransactionClickLambda(
    private val onClick: (TransactionListItem) -> Unit,
    private val item: TransactionListItem,
) : (Transaction) -> Unit {
    override fun invoke(it: Transaction) {
        onClick(item)
    }
}
