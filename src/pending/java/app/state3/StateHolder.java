/*
 * Holds the current ViewState and decides which updates reach the listener. setState is
 * synchronized: it drops every update once the current state is finished, throttles only
 * Ready-to-Ready status changes, and otherwise stores the new state and posts it with the listener
 * to MainThreadDispatcher.
 */
package app.state3;

import app.camera3.DispatchRunnable2;

import app.liveness3.LivenessController;

import app.threading.MainThreadDispatcher;

import app.threading.Throttle;

public final class StateHolder {

    public static final ViewState.Start initialState = new ViewState.Start();
    public volatile ViewState state = initialState;

    public final ViewState.Visitor listener;

    public final Throttle<CaptureState> throttle = new Throttle<>();

    public StateHolder(LivenessController.LivenessVisitor listener) {
        super();
        this.listener = listener;
    }

    public synchronized ViewState getState() {
        return state;
    }

    public synchronized void setState(ViewState newState) {
        boolean dispatch = true;
        // Finished states (Success, Idle and Failure, per ViewState.isFinished) are terminal:
        // later calls change nothing.
        if (state.isFinished()) {
            dispatch = false;
        } else if (state instanceof ViewState.Ready && newState instanceof ViewState.Ready) {
            Throttle statusThrottle = throttle;
            CaptureState last = (CaptureState) statusThrottle.lastValue;
            // Once a status with done set has been accepted, no further Ready update is taken.
            if (last != null && last.done) {
                dispatch = false;
            } else {
                CaptureState next = ((ViewState.Ready) newState).status;
                Object accepted = next;
                if (next.throttled) {
                    // A throttled status is only taken over 750 ms after the last accepted one
                    if (statusThrottle.lastTime != -1L
                            && System.currentTimeMillis() - statusThrottle.lastTime < 750L
                            || accepted == statusThrottle.lastValue) {
                        accepted = statusThrottle.lastValue;
                    } else {
                        statusThrottle.lastValue = accepted;
                        statusThrottle.lastTime = System.currentTimeMillis();
                    }
                    // Example: status A accepted at 1000 ms and throttled B arrives at 1400 ms;
                    // 400 < 750 keeps A, so last equals accepted and nothing is dispatched, while
                    // at 1800 ms B is recorded and sent.
                    if (last == accepted) {
                        dispatch = false;
                    }
                } else {
                    // Non-throttled statuses pass at once unless they are the same object as the
                    // last accepted one.
                    if (last == accepted) {
                        dispatch = false;
                    } else {
                        statusThrottle.lastValue = accepted;
                        statusThrottle.lastTime = System.currentTimeMillis();
                    }
                }
            }
        }
        // The state is stored before posting, so getState already returns it while the main-thread
        // callback is pending.
        if (dispatch) {
            state = newState;
            ViewState dispatchable = this.state;
            ViewState.Visitor visitor = listener;
            MainThreadDispatcher.post(new DispatchRunnable2(
                    dispatchable, 0xf, visitor));
        }
    }
}
