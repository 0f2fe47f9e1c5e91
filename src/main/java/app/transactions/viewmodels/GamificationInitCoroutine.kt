/*
 * If state equals initialState, the refresh block is launched in the view model scope; otherwise
 * refreshPending is called only when dataSource.l() returns initialState.
 */
package app.transactions.viewmodels

import androidx.lifecycle.viewModelScope
import b6.l
import kotlinx.coroutines.launch

suspend fun GamificationInitCoroutine(
    state: b6.l_2,
    initialState: b6.l_2,
    viewModel: GamificationViewModel,
    dataSource: b6.o_2
) {
    if (state != initialState) {
        if (dataSource.l() == initialState) {
            viewModel.refreshPending()
        }
    } else {
        viewModel.viewModelScope.launch(block = GamificationRefreshCoroutine(viewModel))
    }
}
