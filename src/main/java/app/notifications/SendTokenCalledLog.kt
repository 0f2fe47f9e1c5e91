/*
 * Lazily supplies debug text recording the token passed to sendTokenInternal.
 */
package app.notifications

class SendTokenCalledLog(private val token: String) : () -> String {
    override fun invoke(): String {
        return "sendTokenInternal() called with: token = $token"
    }
}
