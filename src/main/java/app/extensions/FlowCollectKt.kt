package app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.flow.launchFlowIn
import app.flow.options.FlowLaunchOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every ON_RESUME of the fragment's view launches a collector in the view lifecycle scope, in place
 * of the one the previous resume launched. That scope cancels the collector when the view is
 * destroyed, and the observer ends with the view (a new view registers its own).
 */
fun <T> Flow<T>.collectOnResume(fragment: Fragment, onCollect: suspend (T) -> Unit) {
    var collector: Job? = null
    fragment.viewLifecycleOwner.launchOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        // The view lifecycle owner is read at resume time, when the view exists.
        collector?.cancel()
        collector = onEach(onCollect).launchFlowIn(fragment.viewLifecycleOwner.lifecycleScope, FlowLaunchOptions(null))
    }
}

/** collectOnResume in its static form (R8 moved the receiver last). */
fun <T> collectOnResume(fragment: Fragment, onCollect: suspend (T) -> Unit, flow: Flow<T>) =
    flow.collectOnResume(fragment, onCollect)

/** collectOnResume called on the fragment, with the flow last. */
@JvmName("collectOnResumeOn")
fun <T> Fragment.collectOnResume(onCollect: suspend (T) -> Unit, flow: Flow<T>) =
    flow.collectOnResume(this, onCollect)

/**
 * Works like collectOnResume, but is triggered by ON_START (each start replaces the previous start's collector).
 */
fun <T> Flow<T>.collectOnStart(fragment: Fragment, onCollect: suspend (T) -> Unit) {
    var collector: Job? = null
    fragment.viewLifecycleOwner.launchOnLifecycleEvent(Lifecycle.Event.ON_START) {
        collector?.cancel()
        collector = onEach(onCollect).launchFlowIn(fragment.viewLifecycleOwner.lifecycleScope, FlowLaunchOptions(null))
    }
}

/** collectOnStart in its static form (R8 moved the receiver last). */
fun <T> collectOnStart(fragment: Fragment, onCollect: suspend (T) -> Unit, flow: Flow<T>) =
    flow.collectOnStart(fragment, onCollect)

/** collectOnStart called on the fragment, with the flow last. */
@JvmName("collectOnStartOn")
fun <T> Fragment.collectOnStart(onCollect: suspend (T) -> Unit, flow: Flow<T>) =
    flow.collectOnStart(this, onCollect)

/**
 * Runs until the ViewModel is cleared. Values reach onCollect one at a time, in emission order.
 */
fun <T> Flow<T>.launchCollectIn(viewModel: ViewModel, onCollect: suspend (T) -> Unit) =
    viewModel.viewModelScope.launch {
        collect { onCollect(it) }
    }
