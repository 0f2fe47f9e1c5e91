/*
 * Stops the swipe-to-refresh indicator for any data state other than loading or initial. Those two
 * states leave it unchanged.
 */
package app.wallet.callbacks

import app.common.DataState
import app.common.DataState.DataStateInitial
import app.common.DataState.DataStateLoading
import com.solsario.app.features.wallet.fragments.HomeFragment

internal suspend fun DataState<*>.homeRefreshCoroutine(fragment: HomeFragment) {
    if (this !is DataStateLoading && this !is DataStateInitial) fragment.binding.swipeRefresh.isRefreshing = false
}
