package app.support

import android.os.Build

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
}
