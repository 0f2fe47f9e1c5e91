package app.wallet.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solsario.app.features.wallet.fragments.PayFragment

/**
 * The Pay tab's pull-to-refresh listener (kind 17 of the app's merged listener class, app.camera3.MultiCallback):
 * the tab's sections follow their flows, so a pull only ends the refresh indicator.
 */
class PayRefreshListener(private val fragment: PayFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
