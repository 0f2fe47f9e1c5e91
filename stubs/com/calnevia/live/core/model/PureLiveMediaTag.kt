// Stand-in: the PureLive SDK's media tag enum (not in the tree), written from its callers (one per capture step).
package com.calnevia.live.core.model

enum class PureLiveMediaTag {
    VideoSelfieLeft, VideoSelfieRight, VideoSelfieDown, VideoSelfieHigh, VideoSelfieSmile, VideoSelfieEyes,
    VideoSelfieZoomIn, VideoSelfieZoomOut, VideoSelfieScan, VideoSelfieOneShot, PhotoIdFront, PhotoIdBack,
    PhotoIdPortrait, Blank
}
