/*
 * Closed set of sign-up states. Most are payload-free singletons. Failed and NeedMoreDocuments
 * mirror their SignUpOutcome counterparts with a message and challenge.
 */
package cards

import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.app.features.signUp.models.SignUpChallenge

sealed class SignUpState {
    object Approved : SignUpState()
    object Pending : SignUpState()
    data class Failed(val message: String, val challenge: SignUpChallenge) : SignUpState()
    object Idle : SignUpState()
    data class NeedMoreDocuments(val message: String, val challenge: SignUpChallenge) :
        SignUpState()

    /**
     * The only state holding TradeLicenseParams instead of a challenge.
     */
    data class VerificationFailedCard(val licenseParams: TradeLicenseParams) : SignUpState()
    object Submitted : SignUpState()
    object Cancelled : SignUpState()
    object Started : SignUpState()
    object Completed : SignUpState()
}
