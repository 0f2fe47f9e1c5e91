/*
 * A stateless singleton that supplies the fixed refresh-success log line.
 */
package auth

object TokenRefreshedLogMessage : Function0<String> {
  override fun invoke(): String {
    return "Token successfully refreshed"
  }
}
