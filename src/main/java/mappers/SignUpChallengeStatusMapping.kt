package mappers

import app.api.inputs.SignUpChallengeStatus2
import com.solsario.app.features.signUp.models.SignUpChallengeStatus

/**
 * The API's challenge status as the app's model. A status this client does not know yet counts as
 * UNFULFILLED: the challenge still has to be done.
 */
fun SignUpChallengeStatus2.toStatus(): SignUpChallengeStatus = when (this) {
    SignUpChallengeStatus2.UNFULFILLED, SignUpChallengeStatus2.UNKNOWN__ -> SignUpChallengeStatus.UNFULFILLED
    SignUpChallengeStatus2.PENDING -> SignUpChallengeStatus.PENDING
    SignUpChallengeStatus2.COMPLETE -> SignUpChallengeStatus.COMPLETE
    SignUpChallengeStatus2.FAILED -> SignUpChallengeStatus.FAILED
}

/** The name the push handler uses for [toStatus]. */
fun SignUpChallengeStatus2.toModel(): SignUpChallengeStatus = toStatus()
