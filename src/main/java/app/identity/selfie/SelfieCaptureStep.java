/*
 * Enumerates the capture steps of a selfie and ID-photo flow, each paired with a fixed lowercase
 * string key held in value.
 */
package app.identity.selfie;

public enum SelfieCaptureStep {
    VideoSelfieLeft("video_selfie_left"),
    VideoSelfieRight("video_selfie_right"),
    VideoSelfieDown("video_selfie_down"),
    VideoSelfieHigh("video_selfie_high"),
    VideoSelfieZoomIn("video_selfie_zoom_in"),
    VideoSelfieZoomOut("video_selfie_zoom_out"),
    VideoSelfieSmile("video_selfie_smile"),
    VideoSelfieEyes("video_selfie_eyes"),
    VideoSelfieScan("video_selfie_scan"),
    VideoSelfieOneShot("video_selfie_oneshot"),
    PhotoIdFront("photo_id_front"),
    PhotoIdBack("photo_id_back"),
    PhotoIdPortrait("photo_id_portrait"),
    /**
     * Blank's key carries the video_selfie_ prefix like the first ten steps, not the photo_id_
     * prefix of the three photo steps.
     */
    Blank("video_selfie_blank");

    public final String value;

    SelfieCaptureStep(String value) {
        this.value = value;
    }
}
