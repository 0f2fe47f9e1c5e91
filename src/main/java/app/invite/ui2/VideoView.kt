/*
 * Plays a video from a URI in a looping ExoPlayer that draws into a TextureView sized to the
 * video's own proportions. One remembered player is given the media item, started once, tied to
 * the lifecycle through PlayerListener and released when the composable leaves. The view's height
 * comes from the available width times a ratio read from the file's metadata.
 */
package app.invite.ui2

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import logging.TaggedLogger

@Composable
fun VideoView(
    modifier: Modifier = Modifier,
    videoViewUri: Uri
) {
  val logger = TaggedLogger.LoggerComposables.lazyLogger("VideoView")
  val context = LocalContext.current
  val exoPlayer = remember {
    logger.value.debug(null) { "created new instance of player" }
    ExoPlayer.Builder(context)
      .build()
  }

  // Height-to-width ratio of the video, used to size the view
  val videoAspectRatio = remember {
    val retriever = MediaMetadataRetriever()
    retriever.setDataSource(context, videoViewUri)
    // Both values come back as strings; for example, a clip 1920 wide and 1080 high gives 1080.0 /
    // 1920 = 0.5625.
    val widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
    val heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
    retriever.release()
    (heightString ?: "0").toInt().toDouble() / (widthString ?: "0").toInt()
  }

  val lifecycleOwner = LocalLifecycleOwner.current

  // This runs again only when the uri changes, setting the new item on the same player.
  remember(videoViewUri) { exoPlayer.setMediaItem(MediaItem.fromUri(videoViewUri)) }
  // Keyed on Unit, so this runs once for the composable's lifetime; it loops the single item and
  // starts playback as soon as the player is ready.
  LaunchedEffect(key1 = Unit) {
    exoPlayer.setMediaItem(MediaItem.fromUri(videoViewUri))
    exoPlayer.b()
    exoPlayer.e()
    logger.value.debug(null) { "prepare with uri $videoViewUri" }
    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
    exoPlayer.playWhenReady = true
  }

  DisposableEffect(exoPlayer) {
    val lifeCycleObserver =
      PlayerListener(
        player = exoPlayer,
        logger = logger
      )

    lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
    // The observer is removed before the player is released, so the lifecycle no longer calls into
    // it once the player is gone.
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
      exoPlayer.release()
      logger.value.debug(null) { "release" }
    }
  }

  // The factory runs when the view is created, pointing the player's video output at the new
  // TextureView.
  AndroidView(
              modifier = modifier.layout { measurable, constraints ->
                val width = constraints.maxWidth
                // With maxWidth 1080 px and a ratio of 0.5625, this gives a fixed 1080 by 607
                // view, because toInt truncates 607.5.
                val height = (width * videoAspectRatio).toInt()
                val placeable = measurable.measure(Constraints.fixed(width, height))
                layout(width, height) { placeable.place(0, 0) }
              },
              factory =
                { androidViewContext ->
                  val videoView = TextureView(androidViewContext)
                  exoPlayer.setVideoTextureView(videoView)
                  logger.value.debug(null, PlayerViewCreatedMessage)
                  videoView
                })
}
