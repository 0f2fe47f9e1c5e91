/*
 * Pairs a phone number with a verification code, both plain required strings.
 */
package app.api.inputs

data class SMSVerificationAnswerInput(
    val phoneNumber: String,
    val verificationCode: String
)
