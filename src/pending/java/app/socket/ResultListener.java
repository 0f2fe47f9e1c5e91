/*
 * Handles the final result event. It finishes the session, builds a CaptureResult, answers the
 * server's ack callback with a copy of the result stamped with the time it was received, then
 * moves the view to Success.
 */
package app.socket;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.liveness3.CaptureManager;
import app.liveness3.CaptureResult;
import app.state3.ViewState;

public final class ResultListener implements l10.a_2.a_3 {
    public final SendFlowDelegate session;

    @Override
    public final void call(Object[] objects) {
        SendFlowDelegate session = this.session;
        session.finish();
        JSONObject result = (JSONObject) objects[0];
        CaptureResult resultObject = new CaptureResult(result);
        JSONObject resultReceivedAround;
        try {
            // The result is copied through its string form, so adding received leaves the
            // JSONObject given to CaptureResult unchanged.
            resultReceivedAround = new JSONObject(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            resultReceivedAround = null;
        }
        // Epoch milliseconds are the same in any time zone, so the UTC calendar gives the plain
        // current time.
        long received = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        try {
            resultReceivedAround.put("received", received);
        } catch (JSONException ignore) {
        }
        // The last argument is the server's ack callback
        k10.a_2 listener = (k10.a_2) objects[objects.length - 1];
        // The server is answered before the view state changes to Success.
        listener.call(resultReceivedAround);
        ((CaptureManager.SessionListener) session.sessionListener).captureManager.stateHolder
                .setState(new ViewState.Success(resultObject));
    }

    public ResultListener(SendFlowDelegate session) {
        this.session = session;
    }
}
