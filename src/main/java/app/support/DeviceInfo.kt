package app.support

import android.os.Build
import android.provider.Settings
import liveness.config.SdkContext

internal object DeviceInfo {
    /**
     * Build fields can be null, so an empty string is used and callers never get null.
     */
    val brand = Build.BRAND ?: ""
    val manufacturer = Build.MANUFACTURER ?: ""
    val model = Build.MODEL ?: ""
    val device = Build.DEVICE ?: ""
    val display: String = Build.DISPLAY
    val sdkVersion = Build.VERSION.SDK_INT.toString()
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val platform = "android"

    /** The device's Android id, read once the SDK holds a context; empty before that. */
    val deviceId: String
        get() = SdkContext.context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()
}
