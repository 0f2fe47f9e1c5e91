/*
 * Calls the interceptor's settings function with the invalid-token logout source.
 */
package auth

import com.solsario.library.analytics.models.LogoutSource

internal suspend fun AccessTokenInterceptor.logoutCoroutine() {
  settings.invoke(LogoutSource.INVALID_TOKEN, null)
}
