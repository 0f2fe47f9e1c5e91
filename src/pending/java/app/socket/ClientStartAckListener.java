/*
 * Handles the server's reply to client_start. A JSONObject reply with a non-empty error field
 * becomes an IProovException from getExceptionForACode. Otherwise the reply is parsed into a
 * ClientStartResponse, whose session id is stored on the session before onClientStarted is called.
 * A missing or non-JSON reply, or a parse failure, is reported as a NetworkException.
 */
package app.socket;

import android.content.Context;

import com.iproov.sdk.core.exception.IProovException;
import com.iproov.sdk.core.exception.NetworkException;

import org.json.JSONException;
import org.json.JSONObject;

import app.liveness3.CaptureManager;
import app.protocol.ClientStartResponse;

public final class ClientStartAckListener implements k10.a_2 {
    public final SendFlowDelegate session;

    @Override
    public final void call(Object[] args) {
        SendFlowDelegate session = this.session;
        final Context context = session.context;
        final CaptureManager.SessionListener sessionListener = (CaptureManager.SessionListener) session.sessionListener;
        if (args.length > 0 && args[0] instanceof JSONObject) {
            final JSONObject responseObject = (JSONObject) args[0];
            if (!responseObject.optString("error").isEmpty()) {
                // The error key is known to be non-empty here, so only error_description can fall
                // back to its default text.
                IProovException e = IProovException.getExceptionForACode(context,
                        responseObject.optString("error", "no error given"),
                        responseObject.optString("error_description", "no description given"));
                sessionListener.onError(e);
            } else {
                try {
                    final ClientStartResponse ack = new ClientStartResponse(responseObject);
                    // The id is stored before onClientStarted runs, so anything that callback
                    // triggers sees the new id.
                    session.sessionId = ack.sessionId;
                    sessionListener.onClientStarted(ack);
                } catch (JSONException e) {
                    sessionListener.onError(new NetworkException(context, e));
                }
            }
        } else {
            // This covers both an empty argument list and a first argument that is not a
            // JSONObject.
            sessionListener.onError(new NetworkException(context, "No data/ack received"));
        }
    }

    public ClientStartAckListener(SendFlowDelegate session) {
        this.session = session;
    }
}
