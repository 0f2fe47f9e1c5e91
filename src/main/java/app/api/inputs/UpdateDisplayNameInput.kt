/*
 * Carries a new display name for the given account id.
 */
package app.api.inputs

public data class UpdateDisplayNameInput(
        val accountId: String,
        val displayName: String
)
