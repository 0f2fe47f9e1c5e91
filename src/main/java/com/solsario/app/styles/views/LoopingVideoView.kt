/*
 * Plays an optional intro clip followed by an endlessly repeated clip on a TextureView, and sizes
 * its height from the repeated clip's frame proportions. Sources come from styled attributes or
 * setSources(), and play() builds the ExoPlayer playlist from whichever URIs are set. With two
 * items, a PlaylistListener switches to single-item repeat once the last item is reached. Attach,
 * detach and visibility callbacks pause the player or call resume(), which only restarts playback
 * after play() has set hasStarted. reset() stops and releases the one player created with the
 * view.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.b
import com.solsario.app.R
import app.extensions.launchOnLifecycleEvent
import logging.TaggedLogger
import uris.assetUri
import app.views.LoopingVideoAttachListener
import app.views.LoopingVideoPauseLog
import app.views.LoopingVideoStartAction
import app.views.PrepareAndPlayLog

class LoopingVideoView(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs, DEFAULT_VALUE) {

    companion object {
       private const val DEFAULT_VALUE = 0
    }

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("LoopingVideoView")

    /**
     * One player per view, bound to this texture in init; reset() releases it and nothing here
     * builds another.
     */
    private val player = ExoPlayer.Builder(context).build()

    /**
     * Set by play() or playLooping() just before playback starts; while it is false resume() does
     * nothing, so attach and visibility events before the first play() never start the video.
     */
    private var hasStarted = false
    private var introUri: Uri? = null
    private var loopingUri: Uri? = null
        set(value) {
            // Reads the clip's width and height from its metadata; aspectRatio changes only when
            // both are present, so assigning null or a clip without size keeps the previous ratio.
            value?.also { uri ->
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, uri)
                val width = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                )
                val height = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                )
                retriever.release()
                if (height != null && width != null) {
                    // Height over width, e.g. a 1920x1080 clip gives 1080 / 1920 = 0.5625.
                    aspectRatio = (height.toInt().toDouble() / width.toInt().toDouble())
                }
            }

            field = value
        }
    /**
     * Stays 0.0 until a looping clip with a known size is set, so until then onMeasure asks for
     * zero height.
     */
    private var aspectRatio = 0.0
        set(value) {
            field = value
            // A new ratio needs a fresh measure pass.
            requestLayout()
        }

    init {
        player.setVideoTextureView(this)

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.LoopingVideoView, 0, 0)

        // Index 0 of the LoopingVideoView styleable holds the intro resource and index 1 the
        // looping one, with -1 returned when the attribute is absent.
        val introResId = styledAttributes.getResourceId(0, -1)
        introUri = if (introResId != -1) {
            assetUri(introResId, context)
        } else {
            null
        }

        val loopingResId = styledAttributes.getResourceId(1, -1)
        // Assigning through the setter also reads the clip's size.
        loopingUri = if (loopingResId > 0) {
            assetUri(loopingResId, context)
        } else {
            null
        }

        styledAttributes.recycle()

        // Both branches hand this view to helper objects; the lifecycle branch runs only when a
        // lifecycle owner is found in the view tree.
        if (isAttachedToWindow) {
            findViewTreeLifecycleOwner()?.let { owner ->
                launchOnLifecycleEvent(
                    Lifecycle.Event.ON_DESTROY,
                    owner,
                    LoopingVideoStartAction(this)
                )
            }
        } else {
            addOnAttachStateChangeListener(LoopingVideoAttachListener(this, this))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A hidden view stays paused on attach; onVisibilityChanged resumes it once it becomes
        // visible.
        if (visibility != View.VISIBLE) {
            return
        }

        resume()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        logger.debug(null, VisibilityMessage(visibility))

        // INVISIBLE and GONE both pause playback.
        if (visibility != View.VISIBLE) {
            logger.debug(null, LoopingVideoPauseLog)
            player.pause()

            return
        }

        // Becoming visible while detached does not resume; onAttachedToWindow covers that case.
        if (isAttachedToWindow.not()) {
            return
        }

        resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        logger.debug(null, LoopingVideoPauseLog)
        player.pause()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width comes from the spec and height is width times the ratio, e.g. 400 px at 0.5625
        // gives 225, which resolveSize then fits to the parent's height constraint.
        val height = (width * aspectRatio).toInt()
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    fun play() {
        logger.debug(null, PlayMessage.instance)

        // Items go in as intro, then looping clip; whichever ends up last is the one that repeats.
        val mediaItems = arrayListOf<MediaItem>()

        introUri?.also { uri ->
            mediaItems.add(
                    MediaItem
                        .Builder()
                        .setUri(uri)
                        .build()
                )
        }

        loopingUri?.also { uri ->
            mediaItems.add(
                MediaItem
                    .Builder()
                    .setUri(uri)
                    .build()
            )
        }

        // Nothing to play when neither URI is set.
        if (mediaItems.isEmpty()) {
            return
        }

        player.apply {
            b()

            addMediaItems(mediaItems)

            // A single item, intro or looping, is repeated straight away.
            if (mediaItems.size == 1) {
                logger.debug(null, PrepareAndPlayLog)

                playLooping()

                return@apply
            }

            // Repeat stays off so the intro plays once; PlaylistListener turns on single-item
            // repeat when playback reaches the last item.
            repeatMode = Player.REPEAT_MODE_OFF
            addListener(PlaylistListener(mediaItems, this@LoopingVideoView))

            logger.debug(null, PrepareAndPlayLog)

            prepare()

            hasStarted = true

            play()
        }
    }

    fun resume() {
        logger.debug(null, ResumeMessage.instance)

        player.apply {
            // Restarts only a player that play() has started and that is not playing now.
            if (isPlaying.not() && hasStarted) {
                play()
            }
        }
    }

    /**
     * Replaces both sources without starting playback, and a null intro clears any earlier one.
     * The looping clip goes through its setter, which re-reads the aspect ratio.
     */
    fun setSources(looping: Int, intro: Int?) {
        introUri = intro?.let { res ->
            assetUri(res, context)
        }
        loopingUri = assetUri(looping, context)
    }

    private fun ExoPlayer.playLooping() {
        prepare()
        hasStarted = true

        play()

        // Repeat mode is set right after play(); it makes the single item restart each time it
        // ends.
        repeatMode = Player.REPEAT_MODE_ONE
    }

    fun reset() {
        logger.debug(null, ResetMessage.instance)
        
        player.apply {
            // release() frees the player's resources, and this view creates no replacement.
            stop()
            release()
        }
    }

    /**
     * Waits for the playlist to move onto its last item, then switches the player to repeating
     * that item and removes itself so this happens once.
     */
    private class PlaylistListener(
        private val list: List<MediaItem>,
        private val view: LoopingVideoView,
    ) : Player.Listener {

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Transitions onto any earlier item, such as the intro, are ignored.
            if (mediaItem != list.last()) {
                return
            }

            view.player.apply {
                repeatMode = Player.REPEAT_MODE_ONE
                removeListener(this@PlaylistListener)
            }
        }
    }

    /**
     * Log messages are passed as function objects; the fixed ones are shared single instances.
     */
    private class ResumeMessage private constructor() : () -> String {
        companion object {
            val instance = ResumeMessage()
        }

        override fun invoke() = "resume() called"
    }

    private class ResetMessage private constructor() : () -> String {
        companion object {
            val instance = ResetMessage()
        }

        override fun invoke() = "reset() called"
    }

    private class PlayMessage private constructor() : () -> String {
        companion object {
            val instance = PlayMessage()
        }

        override fun invoke() = "play() called"
    }

    private class VisibilityMessage(
        private val visibility: Int,
    ) : () -> String {
        /**
         * Maps the visibility constant to its name for the debug log, and any other value prints
         * UNKNOWN.
         */
        override fun invoke() = "onVisibilityChanged() visibility = " + when (visibility) {
            View.VISIBLE -> "VISIBLE"
            View.INVISIBLE -> "INVISIBLE"
            View.GONE -> "GONE"
            else -> "UNKNOWN"
        }
    }
}
