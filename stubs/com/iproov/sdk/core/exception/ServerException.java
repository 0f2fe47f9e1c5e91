// Stand-in for the iProov SDK's ServerException (not served).
package com.iproov.sdk.core.exception;

import android.content.Context;

public class ServerException extends IProovException {
    public ServerException(Context context, String reason) {
        super(context, reason);
    }
}
