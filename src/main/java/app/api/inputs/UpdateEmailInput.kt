/*
 * Carries a new email address for the given account id.
 */
package app.api.inputs

public data class UpdateEmailInput(
        val accountId: String,
        val email: String
)
