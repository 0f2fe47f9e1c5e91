// Stand-in: androidx.lifecycle's LifecycleOwner.lifecycleScope in its static form (LifecycleOwnerKt.getLifecycleScope), handed on to it.
package lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope

fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerLifecycleScope
