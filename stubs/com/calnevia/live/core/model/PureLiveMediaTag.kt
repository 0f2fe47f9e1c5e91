// Stand-in: the PureLive SDK's media tag enum (not in the tree), written from its callers.
package com.calnevia.live.core.model

enum class PureLiveMediaTag {
    VideoSelfieLeft, VideoSelfieRight, VideoSelfieDown, VideoSelfieHigh, VideoSelfieSmile, VideoSelfieEyes,
    VideoSelfieZoomIn, VideoSelfieZoomOut
}
