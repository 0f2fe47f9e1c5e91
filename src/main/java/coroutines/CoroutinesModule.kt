package coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

/**
 * The dependency module of the coroutine dispatchers and scopes. SolsarioApplication builds it, with
 * no arguments, for its ApplicationComponent.
 */
class CoroutinesModule {

    companion object {
        /** The scope of [lifecycle]: cancelled when it is destroyed. */
        @JvmStatic
        fun lifecycleScope(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope
    }
}
