// Stand-in: the iProov SDK's capture manager (not in the tree), with the session listener its socket
// listeners report to; errors are logged, as no capture UI runs behind it.
package app.liveness3;

import com.iproov.sdk.core.exception.IProovException;
import com.iproov.sdk.logging.IPLog;

public class CaptureManager {
    public static final String TAG = "CaptureManager";

    public static class SessionListener {
        public final CaptureManager captureManager;

        public SessionListener(CaptureManager captureManager) {
            this.captureManager = captureManager;
        }

        public void onError(IProovException e) {
            IPLog.e(TAG, e.getReason() + ": " + e.getMessage());
        }
    }
}
