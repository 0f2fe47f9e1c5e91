// Stand-in for the iProov SDK's CameraPermissionException (not served).
package com.iproov.sdk.core.exception;

import android.content.Context;

public class CameraPermissionException extends IProovException {
    public CameraPermissionException(Context context) {
        super(context, "Camera permission denied");
    }
}
