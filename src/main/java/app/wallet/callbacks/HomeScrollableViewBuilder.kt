/*
 * Builds the home screen's rows and submits them to the RecyclerView's adapter. The rows come in
 * this order: the optional destination, the contacts section or a small spacer, the history
 * header, the transactions merged with pending outgoing transfers, and an optional empty-state
 * row. The first visible position is captured beforehand and passed to a layout listener.
 */
package app.wallet.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DataState
import app.common.utilities.DateFormats
import app.contacts.items.ServiceSingletonC
import app.extensions.sumMoney
import app.listitems2.HeaderWithSearchButtonListItem
import app.listitems2.NoResultsListItem
import app.listitems2.SpacerListItem
import app.transactions.items.OutgoingTransactionListItem
import app.transactions.items.TransactionsSectionHeader
import app.transactions.items.Transfer
import adapter.DelegationAdapter
import cards.Destination
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.wallet.fragments.HomeFragment
import com.solsario.library.money.models.Money
import java.util.Date

internal class HomeScrollableViewBuilder(private val fragment: HomeFragment) : suspend (DataState<*>, Destination?, List<*>, List<OutgoingTransactionListItem>) -> Unit {
    override suspend operator fun invoke(dataState: DataState<*>, destination: Destination?, contacts: List<*>, pendingOutgoing: List<OutgoingTransactionListItem>) {
        // listOfNotNull leaves out a null destination, so the list then starts with the contacts
        // rows or the spacer.
        val itemsList: MutableList<Any> = listOfNotNull<Any>(destination).toMutableList()

        // Only whether contacts is empty matters here. Its rows go in as header,
        // ServiceSingletonC.INSTANCE, then the standard spacer.
        if (contacts.isNotEmpty()) {
            val topspacerContacts = SpacerListItem(R.dimen.standard)
            val contactHeader = HeaderWithSearchButtonListItem(
                fragment.getString(R.string.homeTabContactsHeader),
                showSearchButton = true,
                searchButtonTap = HomeSearchButtonReference(fragment)
            )
            val linearContacts = ServiceSingletonC.INSTANCE
            itemsList.add(contactHeader)
            itemsList.add(linearContacts)
            itemsList.add(topspacerContacts)
        }else {
            itemsList.add(SpacerListItem(com.solsario.app.R.dimen.small))
        }

        itemsList.add(HeaderWithSearchButtonListItem(fragment.getString(R.string.homeTabTransactionsHistoryHeader)))


        val transactions = dataState.listItems
        
        
        val items = if(pendingOutgoing.isNotEmpty()){
            // Loaded rows whose transaction id is pending are dropped. Pending items are kept only
            // when no loaded Transfer row has their id. Rows that aren't TransactionListItem have
            // no id and are kept.
            val pendingIDs = pendingOutgoing.map { it.id }.toSet()
            val completedTransfers = transactions.filterIsInstance<TransactionListItem>().filter { it.transaction is Transfer }
            val completedIDs = completedTransfers.map { it.transaction.id }.toSet()
            val withoutPending = transactions.filter { (it as? TransactionListItem)?.transaction?.id !in pendingIDs }
            val onlyPending = pendingOutgoing.filter { it.id !in completedIDs }
            val today = DateFormats.formatRelativeDate(Date())
            // The new header's summary is the sum of the remaining pending amounts; for example, 5
            // and 3 give 8.
            val todayHeader = TransactionsSectionHeader(today, ArrayList(onlyPending).sumMoney { it.amount })
            // A header counts as today's only if its title equals the relative-date string
            // exactly, and only the first match is used.
            val existingHeader = withoutPending.filterIsInstance<TransactionsSectionHeader>().firstOrNull { it.title == today }
            
            // With no match, the pending rows and then the new header are appended. With a match,
            // that exact instance is replaced; for example, a summary of 20 minus pending 8 gives
            // 12, or Money.zero if the subtraction yields no value.
            if (existingHeader == null) {
                withoutPending + (onlyPending + listOf(todayHeader))
            } else {
                // Today's header already exists: its summary is reduced by the still pending amount
                withoutPending.map { row ->
                    if (row === existingHeader) existingHeader.copy(summary = existingHeader.summary.minus(ArrayList(onlyPending).sumMoney { it.amount }).getOrDefault(Money.zero)) else row
                } + onlyPending
            }
        }else transactions
        
        itemsList.addAll(items)

        val emptyStateItem = NoResultsListItem(
            R.drawable.ic_drink,
            fragment.resources.getDimensionPixelSize(R.dimen.standard),
            fragment.getString(R.string.transactionsEmptyStateTitle),
            fragment.getString(R.string.transactionsEmptyStateMessage)
        )
        dataState.resolve(emptyStateItem)?.let { itemsList.add(it) }
        val list = itemsList.toList()
        val b = fragment.binding
        // Throws ClassCastException if the layout manager isn't a LinearLayoutManager.
        val layoutManager = b.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        b.recyclerView.addOnLayoutChangeListener(ScrollToPositionOnLayoutListener(firstVisibleItemPosition, layoutManager, fragment))

        (b.recyclerView.adapter as DelegationAdapter?)?.submitList(list)
    }
}
