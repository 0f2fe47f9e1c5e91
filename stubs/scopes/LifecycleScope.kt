// Stand-in: renamed package of androidx.lifecycle's LifecycleOwner.lifecycleScope, handed on to it.
package scopes

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = ownerLifecycleScope
