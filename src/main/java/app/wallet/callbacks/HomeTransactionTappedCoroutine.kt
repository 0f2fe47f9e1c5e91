/*
 * Emits a TransactionDetailAction for the tapped transaction item into the home view model's
 * events.
 */
package app.wallet.callbacks

import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.wallet.fragments.HomeFragment

suspend fun homeTransactionTappedCoroutine(fragment: HomeFragment, item: TransactionListItem): Unit = run {
  fragment.homeViewModel.events.emit(TransactionDetailAction(item))
}
