// Stand-in for the Ixrerex (Netverify-style) ID-verification SDK's MobileSDK checks (not served): device and permission checks.
package com.ixrerex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public final class MobileSDK {
    private MobileSDK() {
    }

    public static boolean isRooted(Context context) {
        return false;
    }

    /** The permissions the scan needs that the app has not been granted. */
    public static String[] getMissingPermissions(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[0];
    }
}
