package app.invite.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import logging.TaggedLogger

/** Pauses the video while the screen is paused and plays it again on resume. */
class PlayerListener(
    private val player: ExoPlayer,
    private val logger: Lazy<TaggedLogger>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME -> player.play()
            else -> return
        }
        logger.value.debug(null) { "player on $event" }
    }
}
