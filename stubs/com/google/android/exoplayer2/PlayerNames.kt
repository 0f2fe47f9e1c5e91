// Stand-in: minified name of ExoPlayer's Player.clearMediaItems, handed on to it.
package com.google.android.exoplayer2

fun Player.b() = clearMediaItems()
