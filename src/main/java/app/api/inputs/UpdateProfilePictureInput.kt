/*
 * Pairs an account id with the new profile picture URL string.
 */
package app.api.inputs

data class UpdateProfilePictureInput(
  val accountId: String,
  val profilePictureUrl: String
)
