/*
 * Handles a socket error event by finishing the session, logging the message and reporting a
 * NetworkException to the session listener.
 */
package app.socket;

import com.iproov.sdk.core.exception.NetworkException;
import com.iproov.sdk.logging.IPLog;

import app.liveness3.CaptureManager;

public final class ErrorListener implements l10.a_2.a_3 {
    public final SendFlowDelegate session;

    @Override
    public final void call(Object[] args) {
        SendFlowDelegate session = this.session;
        session.finish();
        // An Exception argument gives its localized message; any other value is turned into a
        // string by concatenation, so a null first argument becomes the text "null".
        String errorMessage = (args[0] instanceof Exception) ? ((Exception) args[0]).getLocalizedMessage() : "" + args[0];
        IPLog.e(SendFlowDelegate.TAG, "Error: " + errorMessage);
        NetworkException e = new NetworkException(session.context, errorMessage);
        ((CaptureManager.SessionListener) session.sessionListener).onError(e);
    }

    public ErrorListener(SendFlowDelegate session) {
        this.session = session;
    }
}
