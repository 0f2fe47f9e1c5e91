/*
 * Emits a navigation event to the bank account screen, carrying the formatted amount and the
 * counterparty, only when the displayed item's transaction is a withdrawal. A missing item or any
 * other transaction type emits nothing.
 */
package app.transactions.viewmodels

import app.transactions.items.Withdrawal
import app.transactions.ui2.TransactionDetailToBankAccountAction

/** Body of [TransactionDetailViewModel]'s show-details coroutine. */
class ShowDetailsAppCoroutine(private val viewModel: TransactionDetailViewModel) {
    suspend fun invokeSuspend() {
        // Only withdrawals link to a bank account
        val withdrawal = viewModel.transactionListItem?.transaction as? Withdrawal
        if (withdrawal != null) {
            val amount = withdrawal.amount.formatted()
            val bankAccount = withdrawal.counterparty
            viewModel.navigationEvents.emit(TransactionDetailToBankAccountAction(bankAccount, amount))
        }
    }
}
