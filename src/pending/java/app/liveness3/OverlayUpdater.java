/*
 * Runnable that applies four already scaled rectangles to the debug overlay of the current capture
 * screen. When run, it reaches the CaptureManager through the session. If a current state exists,
 * it either shows the overlay with the rectangles and forces a redraw, or hides it, depending on
 * overlayEnabled.
 */
package app.liveness3;

import android.graphics.Rect;
import android.view.View;

import com.iproov.sdk.ui.views.LivenessDebugOverlay;

import ui.capture.CaptureActivity;
import ui.capture.CaptureCallbacks;

public final class OverlayUpdater implements Runnable {
    public final Rect faceBox;
    public final Rect guideBox;
    public final Rect boundsBox;
    public final Rect targetBox;
    public final CaptureCallback session;

    public OverlayUpdater(CaptureCallback session, Rect faceBox, Rect guideBox, Rect boundsBox, Rect targetBox) {
        this.session = session;
        this.faceBox = faceBox;
        this.guideBox = guideBox;
        this.boundsBox = boundsBox;
        this.targetBox = targetBox;
    }

    @Override
    public void run() {
        CaptureManager manager = this.session.outer;
        CaptureCallbacks state = manager.currentState;
        // With no current state there is no screen, so the rectangles are dropped.
        if (state != null) {
            // The cast assumes the current state is a CaptureActivity; any other CaptureCallbacks
            // type throws ClassCastException here.
            LivenessDebugOverlay overlay = ((CaptureActivity) state).livenessDebugOverlay;
            if (manager.overlayEnabled) {
                overlay.setVisibility(View.VISIBLE);
                overlay.a = this.faceBox;
                overlay.b = this.guideBox;
                overlay.c = this.boundsBox;
                overlay.d = this.targetBox;
                // invalidate() schedules a redraw so the overlay draws the boxes just assigned.
                overlay.invalidate();
            } else {
                overlay.setVisibility(View.GONE);
            }
        }
    }
}
