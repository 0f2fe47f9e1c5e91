/*
 * Wraps an ack callback so that when the ack arrives its pending entry is dropped from the shared
 * session set. The session is then either finished or has its timeout restarted, and only after
 * that does the wrapped callback run.
 */
package app.socket;

import java.util.HashSet;

/** Removes a pending ack and forwards the ack to the wrapped callback. */
public final class CompletionListener implements k10.a_2 {
    public final SendFlowDelegate session;
    public final k10.a_2 callback;

    @Override
    public final void call(Object[] objects) {
        SendFlowDelegate session = this.session;
        final HashSet pendingAcks = session.pendingAcks;
        k10.a_2 nextListener = this.callback;

        // The wrapped callback itself is the key, so this only clears the entry if that same
        // object was added to pendingAcks.
        pendingAcks.remove(nextListener);

        // The session is finished once the last outstanding ack arrives; while others remain, the
        // timeout is restarted instead.
        if (pendingAcks.isEmpty()) {
            session.finish();
        } else {
            session.restartTimeout();
        }

        if (nextListener != null) {
            nextListener.call(objects);
        }
    }

    public CompletionListener(SendFlowDelegate session, k10.a_2 callback) {
        this.session = session;
        this.callback = callback;
    }
}
