package auth

/**
 * Stateless message, so one object instance is shared by all callers.
 */
object TokenRefreshedLogMessage : Function0<Any?> {
  override fun invoke(): Any {
    return "Token successfully refreshed"
  }
}
