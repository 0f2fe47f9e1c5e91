/*
 * Runs the block each time the target lifecycle event arrives on the fragment's lifecycle, and
 * detaches once ON_DESTROY is delivered.
 */
package com.solsario.app.common.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RepeatOnLifecycleEventObserver(
    private val targetEvent: Lifecycle.Event,
    fragment: Fragment,
    private val block: () -> Unit
) : LifecycleEventObserver {
    private val lifecycleOwner: LifecycleOwner = fragment

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The removal comes before the target check, so with ON_DESTROY as the target the block
        // still runs once, after detaching.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner.lifecycle.removeObserver(this)
        }

        if (targetEvent != event) {
            return
        }

        block.invoke()
    }
}
