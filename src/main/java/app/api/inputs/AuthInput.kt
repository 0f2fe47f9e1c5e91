/*
 * Carries a phone number as the only field of an authentication input.
 */
package app.api.inputs

data class AuthInput(
    val phoneNumber: String
)
