// Stand-in: minified names of ExoPlayer's prepare() (b) and play() (e), as VideoView calls them, handed on to them.
package app.invite.ui2

import com.google.android.exoplayer2.ExoPlayer

internal fun ExoPlayer.b() = prepare()

internal fun ExoPlayer.e() = play()
