/*
 * Refreshes tokens through token storage and returns them via the caller's shared reference
 * holder.
 */
package auth

import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.app.features.authentication.models.AuthenticationTokens
import kotlin.jvm.internal.Ref

internal suspend fun AccessTokenInterceptor.refreshTokenCoroutine(
  tokenHolder: Ref.ObjectRef<AuthenticationTokens>,
  token: AuthenticationToken
) {
  // A failed refresh throws here, which leaves the holder unchanged and skips the log.
  tokenHolder.element = tokenStorage.refreshToken(token.value).getOrThrow()
  logger.debug(null, TokenRefreshedLogMessage)
}
