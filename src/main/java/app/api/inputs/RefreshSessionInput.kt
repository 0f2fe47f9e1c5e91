/*
 * Holds the refresh token string sent to renew a session.
 */
package app.api.inputs

data class RefreshSessionInput(
  val refreshToken: String
)
