package shared

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solsario.app.features.wallet.fragments.HomeFragment

/**
 * The home's pull-to-refresh listener (kind 14 of the app's merged listener class): the history
 * starts again from its first page; the spinner stops when the list state leaves loading.
 */
class RefreshListener(private val kind: Int, private val owner: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (owner as HomeFragment).walletViewModel.reloadTransaction()
    }
}
