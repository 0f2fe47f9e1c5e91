/*
 * Opens transaction details from the contact detail screen by emitting a navigation action that
 * carries the tapped list item, with a null `transactionId`.
 */
package app.contacts.viewmodels

import app.args.ContactDetailToTransactionDetailAction
import com.solsario.app.features.transactions.models.TransactionListItem

class TransactionTapJob(
    private val viewModel: ContactDetailViewModel,
    private val transaction: TransactionListItem
) {
    suspend fun execute() {
        viewModel.events.emit(
            ContactDetailToTransactionDetailAction(
                transaction,
                transactionId = null,
            )
        )
    }
}
