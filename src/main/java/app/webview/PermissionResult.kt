package app.webview

/** The outcome of a runtime permission request. */
sealed class PermissionResult {
    object Granted : PermissionResult()

    /** Permanently denied: the system no longer shows the dialog. */
    class Denied(permanentlyDenied: Boolean) : PermissionResult() {
        val isPermanentlyDenied: Boolean = permanentlyDenied
    }
}
