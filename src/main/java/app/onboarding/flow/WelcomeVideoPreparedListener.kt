/*
 * Starts the welcome video looping once it is prepared, stores its aspect ratio on the fragment
 * and attaches the fragment's layout listener to the video view's parent.
 */
package app.onboarding.flow

import android.media.MediaPlayer
import android.view.View
import com.solsario.app.features.onboarding.fragments.WelcomeFragment

class WelcomeVideoPreparedListener(
    private val fragment: WelcomeFragment
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.isLooping = true
        player.start()
        // Converting to Double avoids integer division: 1080 by 1920 gives 0.5625 rather than 0.
        fragment.aspectRatio = player.videoWidth.toDouble() / player.videoHeight
        (fragment.binding.introVideoView.parent as? View)?.addOnLayoutChangeListener(fragment.layoutChangeListener)
    }
}
