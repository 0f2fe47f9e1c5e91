// Stand-in for the iProov SDK's NetworkException (not served).
package com.iproov.sdk.core.exception;

import android.content.Context;

public class NetworkException extends IProovException {
    public NetworkException(Context context, String message) {
        super(context, message);
    }

    public NetworkException(Context context, Throwable cause) {
        super(context, String.valueOf(cause.getMessage()), cause);
    }
}
