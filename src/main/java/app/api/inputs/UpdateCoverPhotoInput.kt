/*
 * Sets a new cover photo URL for the given account id.
 */
package app.api.inputs

data class UpdateCoverPhotoInput(
        val accountId: String,
        val coverPhotoUrl: String
)
