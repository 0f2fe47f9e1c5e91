/*
 * Ack callback for streamed data. It counts the ack on the session, recomputes progress and passes
 * it to the capture manager while the view is streaming. When completeOnAck is set, it also
 * restarts the session timeout.
 */
package app.socket;

import com.iproov.sdk.logging.IPLog;

import app.liveness3.CaptureManager;
import app.state3.ViewState;

public final class AckListener implements k10.a_2 {
    public final SendFlowDelegate session;
    public final boolean completeOnAck;

    @Override
    public final void call(Object[] args) {
        SendFlowDelegate session = this.session;
        if (args.length > 0) {
            IPLog.d(SendFlowDelegate.TAG, "Ack received: " + args[0]);
        }
        // The count is raised before progress is recomputed.
        session.ackCount++;
        double progress = session.computeProgress();
        CaptureManager captureManager = ((CaptureManager.SessionListener) session.sessionListener).captureManager;
        // Progress from an ack that arrives in any state other than Streaming is dropped.
        if (captureManager.stateHolder.getState() instanceof ViewState.Streaming) {
            captureManager.updateProgress(progress);
        }
        if (completeOnAck) {
            session.restartTimeout();
        }
    }

    public AckListener(SendFlowDelegate session, boolean completeOnAck) {
        this.session = session;
        this.completeOnAck = completeOnAck;
    }
}
