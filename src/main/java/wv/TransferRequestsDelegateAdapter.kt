/*
 * Renders the pay screen's transfer requests section as one list item whose nested RecyclerView is
 * fed by TransferRequestsViewModel.requests. bindItem does nothing. All the work happens in
 * bindListeners, which connects the inner adapter and restarts collection of the requests flow.
 * Each emission updates the header visibility, the badge count and the inner list, and it animates
 * only when the list becomes empty or non-empty.
 */
package wv

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.ui.listitem.ViewBindingAdapter
import app.ui.transitions.ListTransition
import app.databinding.RequestListBindingBase as ViewTransferRequestsListItemBinding
import com.solsario.app.features.wallet.fragments.PayFragment
import com.solsario.app.features.wallet.fragments.PayTransferRequestTapReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pay.PayRequestItem
import requests.TransferRequestsViewModel

class TransferRequestsDelegateAdapter(
    private val viewModelStoreOwner: PayFragment,
    private val lifecycleOwner: PayFragment,
    private val factory: ViewModelProvider.Factory,
    private val onRequestClick: PayTransferRequestTapReference
) : ViewBindingAdapter<PayRequestItem, ViewTransferRequestsListItemBinding>(
    PayRequestItem::class,
    ViewTransferRequestsListItemBinding::inflate,
    false,
){
    /**
     * One inner adapter per delegate, reused across binds.
     */
    private val adapter = MoneyRequestsAdapter()

    /**
     * Holds the running collection so that a rebind cancels it before starting another, which
     * prevents duplicate collectors updating the same views.
     */
    private var requestsJob: Job? = null

    // Every pay request item shares the same key: its class.
    override fun PayRequestItem.itemKey(): Any = PayRequestItem::class

    override fun ViewTransferRequestsListItemBinding.bindItem(item: PayRequestItem) = Unit

    override fun ViewTransferRequestsListItemBinding.bindListeners() {
        transferRequestList.adapter = adapter
        adapter.onItemClick = { onRequestClick(it) }

        // Collected in lifecycleOwner's view lifecycleScope, so updates stop when that scope is
        // cancelled.
        requestsJob?.cancel()
        requestsJob = ViewModelProvider(viewModelStoreOwner, factory)
            .get(TransferRequestsViewModel::class.java)
            .requests
            .onEach { list ->
                if (adapter.itemCount == 0 && list.isNotEmpty() ||
                    adapter.itemCount > 0 && list.isEmpty()
                )
                    TransitionManager.beginDelayedTransition(
                        container, ListTransition().apply {
                            duration = 1_000
                        }
                    )
                requestHeader.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                adapter.items = list
                // Every row is redrawn because MoneyRequestsAdapter does no diffing.
                adapter.notifyDataSetChanged()
                requestHeader.setBadgeCount(list.size)
            }
            .launchIn(this@TransferRequestsDelegateAdapter.lifecycleOwner.viewLifecycleOwner.lifecycleScope)
    }
}
