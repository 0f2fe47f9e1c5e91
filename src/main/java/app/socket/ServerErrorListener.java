/*
 * Handles a server error event: finishes the session, then reports a ServerException built from
 * the payload's reason to the session listener.
 */
package app.socket;

import android.content.Context;

import com.iproov.sdk.core.exception.ServerException;

import org.json.JSONObject;

import app.liveness3.CaptureManager;

public final class ServerErrorListener implements l10.a_2.a_3 {
    public final SendFlowDelegate session;

    @Override
    public final void call(Object[] args) {
        SendFlowDelegate session = this.session;
        session.finish();
        // The first argument must be a JSONObject; optString gives an empty reason when the key is
        // absent instead of throwing.
        String reason = ((JSONObject) args[0]).optString("reason");
        Context context = session.context;
        ServerException e = new ServerException(context, reason);
        ((CaptureManager.SessionListener) session.sessionListener).onError(e);
    }

    public ServerErrorListener(SendFlowDelegate session) {
        this.session = session;
    }
}
