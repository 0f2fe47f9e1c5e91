package extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import util.collectIn as collectInScope

/** Collects the flow in the view model's scope, so collection ends when the view model is cleared. */
fun <T> Flow<T>.collectIn(viewModel: ViewModel, action: suspend (T) -> Unit): Job =
    collectInScope(viewModel.viewModelScope, action)
