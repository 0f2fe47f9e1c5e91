/*
 * Phone verification outcome: either verified, or an error carrying a description string.
 */
package errors

sealed class VerifyPhoneResult {
    object Verified : VerifyPhoneResult()
    data class VerifyPhoneNumberError(val error: String) : VerifyPhoneResult()
}
