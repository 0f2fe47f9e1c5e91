package privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow for as long as [owner] lives (in its viewModelScope).
 */
internal fun <T> Flow<T>.collectOnResume(owner: ViewModel, action: suspend (T) -> Unit): Job =
    owner.viewModelScope.launch { collect { action(it) } }
