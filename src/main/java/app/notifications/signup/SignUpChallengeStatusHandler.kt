/*
 * Turns an incoming notification's info map into a SignUpChallengeStatusUpdated event for the type
 * string below. create needs three keys and returns null as soon as any one is absent.
 */
package app.notifications.signup

import app.api.inputs.SignUpChallengeStatus2
import mappers.toModel
import app.notifications.delivery.NotificationDeliveredFactory
import app.notification.NotificationData
import signup2.SignUpChallengeStatusUpdated

internal object SignUpChallengeStatusHandler : NotificationDeliveredFactory<SignUpChallengeStatusUpdated> {
    override val type: String = "SIGN_UP_CHALLENGE_STATUS_UPDATED"

    override fun create(notificationData: NotificationData): SignUpChallengeStatusUpdated? {
        val operationId = notificationData.info["operationId"] ?: return null
        val accountId = notificationData.info["accountId"] ?: return null
        // The status string is converted through safeValueOf and then toModel. Only a missing key
        // yields null; conversion is left to those two calls.
        val signUpChallengeStatus = (notificationData.info["signUpChallengeStatus"]
            ?: return null).let { SignUpChallengeStatus2.safeValueOf(it).toModel() }

        return SignUpChallengeStatusUpdated(
            operationId = operationId,
            accountId = accountId,
            signUpChallengeStatus = signUpChallengeStatus
        )
    }
}
