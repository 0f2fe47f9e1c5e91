/*
 * Supplies, on invoke, a log line naming the refresh failure cause.
 */
package auth

internal class RefreshTokenErrorLogMessage(private val cause: Throwable) : Function0<Any?> {
  override fun invoke(): Any {
    return "handleRefreshTokenError() called with: cause = $cause"
  }
}
