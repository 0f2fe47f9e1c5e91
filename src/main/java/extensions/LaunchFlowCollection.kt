package extensions

import androidx.fragment.app.Fragment
import app.extensions.collectOnStart
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow in the fragment's view lifecycle once it starts; the collection stops with the view.
 */
fun <T> launchFlowCollection(fragment: Fragment, onCollect: suspend (T) -> Unit, flow: Flow<T>) =
    collectOnStart(fragment, onCollect, flow)
