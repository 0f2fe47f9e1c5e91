/*
 * Supplies, on invoke, a log line naming the head of the token whose refresh failed.
 */
package auth

import com.solsario.app.features.authentication.models.AuthenticationToken
import util.getTokenHead

class TokenRefreshErrorLogMessage(private val token: AuthenticationToken?) : Function0<Any?> {
  override fun invoke(): Any {
    return "token refreshing error ${getTokenHead(token)}"
  }

}
