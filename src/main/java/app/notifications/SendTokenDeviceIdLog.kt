/*
 * Lazily supplies debug text showing the device id fetched before sending.
 */
package app.notifications

class SendTokenDeviceIdLog(
    private val deviceId: String
) : () -> String {
    override fun invoke(): String {
        return "sendTokenInternal: got deviceId: $deviceId"
    }
}
