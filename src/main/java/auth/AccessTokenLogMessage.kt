/*
 * Supplies, on invoke, a log line with the head of the interceptor's current stored access token.
 */
package auth

import util.getTokenHead

internal class AccessTokenLogMessage(private val interceptor: AccessTokenInterceptor) :
  Function0<Any?> {
  override fun invoke(): Any {
    return "can't proceed with the current accessToken ${getTokenHead(interceptor.tokenStorage.getAccessToken())}"
  }
}
