/*
 * Ack callback that takes no action on the reply it receives.
 */
package app.socket;

public final class NoopAckListener implements k10.a_2 {
    @Override
    public final void call(Object[] objects) {
        String tag = SendFlowDelegate.TAG;
    }
}
