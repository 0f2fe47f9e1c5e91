/*
 * One listener class serves two events, chosen by its type. Type 0 finishes the session and logs
 * the disconnect. Any other type reads the payload as a progress report.
 */
package app.socket;

import com.iproov.sdk.logging.IPLog;

import org.json.JSONObject;

import app.liveness3.CaptureManager;
import app.state3.ViewState;

/** Handles the disconnect event (type 0) and progress events (any other type). */
public final class DisconnectProgressListener implements l10.a_2.a_3 {
    public final int type;
    public final SendFlowDelegate session;

    @Override
    public final void call(Object[] args) {
        int type = this.type;
        final SendFlowDelegate session = this.session;
        switch (type) {
            case 0: {
                session.finish();
                IPLog.d(SendFlowDelegate.TAG, "Disconnected!");
                return;
            }
            default: {
                // Each progress event counts as activity, so the timeout is restarted before the
                // payload is read.
                session.restartTimeout();
                JSONObject data = (JSONObject) args[0];
                // The server's percentage is stored as a fraction: 45 becomes 0.45; a missing
                // value gives NaN from optDouble.
                session.progress = (data.optDouble("progress") / 100.0);
                double progress = session.computeProgress();
                CaptureManager captureManager = ((CaptureManager.SessionListener) session.sessionListener).captureManager;
                // Progress is only reported while streaming
                if (captureManager.stateHolder.getState() instanceof ViewState.Streaming) {
                    // The recomputed value, not the raw fraction, is what the capture manager
                    // receives.
                    captureManager.updateProgress(progress);
                }
                return;
            }
        }
    }

    public DisconnectProgressListener(SendFlowDelegate session, int type) {
        this.type = type;
        this.session = session;
    }
}
