// Stand-in for the iProov SDK's IProovException (not served): a capture failure with a reason.
package com.iproov.sdk.core.exception;

import android.content.Context;

public class IProovException extends Exception {
    private final String reason;

    public IProovException(Context context, String reason) {
        super(reason);
        this.reason = reason;
    }

    public IProovException(Context context, String reason, Throwable cause) {
        super(reason, cause);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /** The server's error code and description as an exception: a server error. */
    public static IProovException getExceptionForACode(Context context, String code, String description) {
        return new ServerException(context, code + ": " + description);
    }
}
