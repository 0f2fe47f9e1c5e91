/*
 * Result of a sign-up step. Verified carries nothing, and the other three carry a SignUpChallenge,
 * plus a message for Failed and NeedMoreDocuments.
 */
package cards

import com.solsario.app.features.signUp.models.SignUpChallenge

sealed class SignUpOutcome {
    object Verified : SignUpOutcome()
    data class CompleteSetup(val challenge: SignUpChallenge) : SignUpOutcome()
    data class Failed(val message: String, val challenge: SignUpChallenge) : SignUpOutcome()
    data class NeedMoreDocuments(val message: String, val challenge: SignUpChallenge) :
        SignUpOutcome()
}
