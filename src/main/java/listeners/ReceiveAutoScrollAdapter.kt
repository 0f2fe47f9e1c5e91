package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solsario.app.features.wallet.fragments.ReceiveFragment

/**
 * The Receive tab's pull-to-refresh listener (kind 10 of the app's merged listener class): the tab's
 * content follows its flows, so a pull only ends the refresh indicator.
 */
class ReceiveAutoScrollAdapter(private val kind: Int, private val owner: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (owner as ReceiveFragment).binding.swipeRefresh.isRefreshing = false
    }
}
