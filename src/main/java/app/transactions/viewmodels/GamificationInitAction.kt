/*
 * Starts the block returned by GamificationRefreshCoroutine(viewModel) in the view model's scope,
 * without waiting for it.
 */
package app.transactions.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GamificationInitAction(private val viewModel: GamificationViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch(block = GamificationRefreshCoroutine(viewModel))
    }
}
