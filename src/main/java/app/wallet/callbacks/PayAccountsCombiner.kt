/*
 * Builds and shows the pay screen's list. It first stops the refresh indicator. It then puts the
 * fragment's fixed items first, followed by the optional destination and one contact item per
 * account. The list is submitted to the adapter and returned.
 */
package app.wallet.callbacks

import adapter.DelegationAdapter
import app.contacts.items.ContactListItem
import cards.Destination
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.PayFragment

class PayAccountsCombiner(
    private val fragment: PayFragment
) {
    // The second combined value is not used.
    suspend fun combine(
        accountsList: List<Account>?,
        input: List<*>?,
        accountsToSendTransaction: Destination?
    ): ArrayList<Any> {
        val binding = fragment.binding

        // Cleared on every combination, even when the resulting list is empty.
        binding.swipeRefresh.isRefreshing = false

        val extraItems = ArrayList<Any>()
        extraItems.addAll(fragment.items)

        // For example, items [A, B], destination D and accounts [x, y] give [A, B, D, item(x),
        // item(y)].
        accountsToSendTransaction?.let { extraItems.add(it) }

        // Null accounts add nothing; each account becomes a ContactListItem with the flag false.
        accountsList?.let { extraItems.addAll(it.map { a -> ContactListItem(a, false) }) }

        // When the recycler view has no adapter, nothing is submitted, but the list is still
        // returned.
        val listAdapter: DelegationAdapter? =
            binding.recyclerView.adapter as DelegationAdapter?

        listAdapter?.submitList(extraItems)

        return extraItems
    }
}
