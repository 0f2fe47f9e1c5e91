/*
 * Notification payload that reports a new status for one sign-up challenge, keyed by operation and
 * account.
 */
package signup2

import app.payment2.MappedNotification
import com.solsario.app.features.signUp.models.SignUpChallengeStatus

internal data class SignUpChallengeStatusUpdated(
    val operationId: String,
    val accountId: String,
    val signUpChallengeStatus: SignUpChallengeStatus,
) :
    MappedNotification
