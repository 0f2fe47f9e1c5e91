/*
 * Lifecycle observer that logs every event it receives and, when its owner is destroyed,
 * unregisters itself and then resets the video container of the bound header.
 */
package com.solsario.app.styles.adapters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding.VideoHeaderBinding
import app.listitems.LabelItemDelegate

class LabelDelegateAdapterOnCreated1(
    private val delegate: LabelItemDelegate,
    private val binding: VideoHeaderBinding
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        delegate.logger.debug(null) { "onStateChanged() event = $event" }
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Removing the observer first means the destroyed owner no longer holds this
                // observer or its binding.
                source.lifecycle.removeObserver(this)
                binding.videoContainer.reset()
            }
            else -> Unit
        }
    }

}
