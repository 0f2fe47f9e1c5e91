/*
 * Pairs a new phone number with its verification code; no account id is included.
 */
package app.api.inputs

data class UpdatePhoneNumberInput(
        val phoneNumber: String,
        val verificationCode: String
)
