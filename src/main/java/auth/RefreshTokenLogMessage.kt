/*
 * Supplies, on invoke, a log line showing the head of a possibly null refresh token.
 */
package auth

import com.solsario.app.features.authentication.models.AuthenticationToken
import util.getTokenHead

class RefreshTokenLogMessage(private val refreshToken: AuthenticationToken?) : Function0<Any?> {
  override fun invoke(): Any {
    return "trying to refresh with the refresh token: ${getTokenHead(refreshToken)}"
  }
}
