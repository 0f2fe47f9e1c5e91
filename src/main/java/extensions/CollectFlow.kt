package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.extensions.collectOnStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow in the fragment's view lifecycle once it starts. */
fun <T> Fragment.collectFlow(flow: Flow<T>, onCollect: suspend (T) -> Unit) = collectOnStart(this, onCollect, flow)

/** Runs the block in the fragment's lifecycle scope. */
fun Fragment.launchOnLifecycle(block: suspend () -> Unit) = lifecycleScope.launch { block() }
