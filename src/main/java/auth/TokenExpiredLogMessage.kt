/*
 * Supplies, on invoke, a log line reporting an expired refresh token before logout.
 */
package auth

import com.solsario.app.features.authentication.models.AuthenticationToken
import java.util.Date
import util.getTokenHead

class TokenExpiredLogMessage(private val refreshToken: AuthenticationToken?) : Function0<Any?> {
  override fun invoke(): Any {
    // A null token or a null expiry prints as null, and the current time is read when invoked.
    return "refreshToken ${getTokenHead(refreshToken)} is expired (refreshToken.expiresAt: ${
      refreshToken?.expiresAt?.let {
        Date(
          it
        )
      }
    }), but now is ${Date()}. logging out"
  }
}
