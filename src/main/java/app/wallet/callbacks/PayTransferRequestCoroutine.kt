/*
 * Wraps a TransferRequest in a TransactionListItem and emits a TransactionDetailAction for it into
 * the pay fragment's contacts view model events.
 */
package app.wallet.callbacks

import app.transactions.items.TransferRequest
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.wallet.fragments.PayFragment

suspend fun payTransferRequestCoroutine(fragment: PayFragment, request: TransferRequest): Unit =
    run {
        fragment.contactsViewModel.events.emit(TransactionDetailAction(TransactionListItem(request)))
    }
