/*
 * Carries only the id of the one request to decline.
 */
package app.api.inputs

data class DeclineRequestInput(
  val id: String
)
