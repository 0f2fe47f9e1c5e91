package onboarding

import android.media.AudioManager
import android.os.Build
import android.widget.VideoView
import androidx.annotation.RequiresApi

/**
 * Setup of the welcome screen's intro video.
 */
object IntroVideoSetup {
    /**
     * The intro plays without taking audio focus, so music playing in another app goes on.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun configure(videoView: VideoView) {
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
    }
}
