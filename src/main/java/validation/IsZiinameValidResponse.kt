/*
 * Carries a validity flag and an optional message that may be null.
 */
package validation

data class IsZiinameValidResponse(
  val valid: Boolean,
  val message: String?,
)
