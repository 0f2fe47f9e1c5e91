/*
 * Runs an action each time the owner's lifecycle emits the given event, until the owner is
 * destroyed.
 */
package app.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.launchOnLifecycleEvent(event: Lifecycle.Event, action: () -> Unit) =
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
            if (lifecycleEvent == event) {
                action()
            }
            // Checked after the action, so an action for ON_DESTROY still runs once.
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
            }
        }
    })
