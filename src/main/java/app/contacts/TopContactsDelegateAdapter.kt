/*
 * Shows one list section that hosts a nested RecyclerView of contacts and has no per-item data.
 * When the section's view is configured, it attaches a TopContactsAdapter, routes contact clicks
 * to onAccountSelected, and collects the TopContactsViewModel contacts combined with the
 * selector's recipients. A contact is marked selected when any recipient has the same account. The
 * flow runs in lifecycleOwner's lifecycleScope, so it is cancelled when that lifecycle is
 * destroyed.
 */
package app.contacts

import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.contacts.items.ContactListItem
import app.contacts.items.ServiceSingletonC
import app.contacts.viewmodels.RecipientSelectorViewModel
import app.contacts.viewmodels.TopContactsViewModel
import app.databinding.RecyclerBase
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn

class TopContactsDelegateAdapter @JvmOverloads constructor(
    private val viewModelStoreOwner: Fragment,
    val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory,
    internal val onAccountSelected: (Account) -> Unit,
    private val selectorViewModel: RecipientSelectorViewModel? = null
) : ViewBindingAdapter<ServiceSingletonC, RecyclerBase>(
    ServiceSingletonC::class,
    TopContactsBinder,
    false
) {
    val adapter = TopContactsAdapter()

    // Only one section of this type exists, so its class serves as its key.
    override fun ServiceSingletonC.itemKey(): Any = ServiceSingletonC::class

    // Content is driven by the flows set up in onCreated.
    override fun RecyclerBase.bind(item: ServiceSingletonC) {
    }

    override fun RecyclerBase.configure() {
        val rv = recyclerView
        rv.adapter = adapter
        adapter.onContactClick = { onAccountSelected(it) }

        // Without a selector view model, flowOf(listOf()) still emits once, so combine produces
        // output and every contact shows as unselected.
        ViewModelProvider(viewModelStoreOwner, factory)[TopContactsViewModel::class.java].contacts
            .combine(selectorViewModel?.recipientsFlow ?: flowOf(listOf())) { c, s ->
                val mapped = c.map {
                    ContactListItem(it, s.any { sel -> sel.account == it })
                }
                adapter.contacts.clear()
                adapter.contacts.addAll(mapped)
                // The whole list is replaced each time, so no finer-grained change notification is
                // used.
                adapter.notifyDataSetChanged()
                // An empty contact list hides the nested list instead of showing an empty row.
                recyclerView.isGone = c.isEmpty()
            }
            .launchIn(this@TopContactsDelegateAdapter.lifecycleOwner.lifecycleScope)
    }
}
