/*
 * Matches each finished capture's request tag against the session's pending completer and
 * completes it once on a match.
 */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;

import app.camera3.p_2;

import app.crash.z0_2;

public final class CaptureResultListener implements p_2.c_2 {
    public final CameraControlSession session;

    public CaptureResultListener(CameraControlSession session) {
        this.session = session;
    }

    // Completes the pending completer once a capture tagged with its hash code arrives
    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        Object tag;
        CameraControlSession cameraControlSession = this.session;
        b4.b_2.a_2<Void> completer = null;
        // Results with no pending completer, no tag or a tag that is not z0_2 fall through with
        // nothing completed.
        if (cameraControlSession.completer != null && (tag = totalCaptureResult.getRequest().getTag()) != null && (tag instanceof z0_2)) {
            Integer num = (Integer) ((z0_2) tag).a("Camera2CameraControl");
            if (num == null) {
                return false;
            }
            // The field is cleared before completing, so a later capture with the same tag finds
            // nothing to complete.
            if (num.equals(cameraControlSession.completer.hashCode())) {
                completer = cameraControlSession.completer;
                cameraControlSession.completer = null;
            }
        }
        if (completer != null) {
            // Completion runs outside the lookup and is reached only when a match was found.
            completer.a(null);
        }
        return false;
    }
}
