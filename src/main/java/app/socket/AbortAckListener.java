/*
 * Acknowledgement callback that only logs that client_abort succeeded.
 */
package app.socket;

import com.iproov.sdk.logging.IPLog;

public final class AbortAckListener implements k10.a_2 {

    @Override
    public final void call(Object[] args) {
        IPLog.d(SendFlowDelegate.TAG, "client_abort success");
    }
}
