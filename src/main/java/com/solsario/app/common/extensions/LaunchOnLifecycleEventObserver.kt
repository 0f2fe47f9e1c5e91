/*
 * Runs an action once, when the watched lifecycle first delivers the target event, then stops
 * observing; if ON_DESTROY comes first it just detaches.
 */
package com.solsario.app.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LaunchOnLifecycleEventObserver(private val targetEvent: Lifecycle.Event, private val lifecycleOwner: LifecycleOwner, private val action: () -> Unit) :
    LifecycleEventObserver
{
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY || targetEvent == event) {
            lifecycleOwner.lifecycle.removeObserver(this)

            // ON_DESTROY also reaches this block, so the action runs there only when ON_DESTROY is
            // itself the target.
            if (targetEvent == event) {
                action.invoke()
            }
        }
    }
}
