/*
 * Checks that sign-up challenge status pushes reach the sign-up screen. Pushes go through
 * TypeFilteredNotificationFlow, which drops pushes of another type. They then go through
 * MappedNotificationFlow, which turns the rest into SignUpChallengeStatusUpdated and drops pushes
 * that can't be read. Both stages are given SignUpChallengeStatusHandler.
 */
package app.notifications.signup

import app.notification.NotificationData
import app.notifications.MappedNotificationFlow
import app.notifications.TypeFilteredNotificationFlow
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import signup2.SignUpChallengeStatusUpdated

class SignUpChallengeStatusHandlerTest {

    private fun push(type: String, vararg info: Pair<String, String>) = NotificationData(type, mapOf(*info))

    @Test
    fun onlyCompleteChallengeStatusPushesReachTheSignUpScreen() = runBlocking {
        // op1 is kept, op2 has another type, op3 has no status, and op4 has a status this version
        // doesn't know.
        val pushes = flowOf(
            push("SIGN_UP_CHALLENGE_STATUS_UPDATED", "operationId" to "op1", "accountId" to "a1", "signUpChallengeStatus" to "COMPLETE"),
            push("WALLET_STATUS_UPDATED", "operationId" to "op2", "accountId" to "a1", "signUpChallengeStatus" to "COMPLETE"),
            push("SIGN_UP_CHALLENGE_STATUS_UPDATED", "operationId" to "op3", "accountId" to "a1"),
            push("SIGN_UP_CHALLENGE_STATUS_UPDATED", "operationId" to "op4", "accountId" to "a1", "signUpChallengeStatus" to "SOMETHING_NEW"),
        )
        // Filtering comes before mapping, so op2 is dropped by type before the mapper reads it;
        // op3 gives no result at all.
        val mapped = MappedNotificationFlow(TypeFilteredNotificationFlow(pushes, SignUpChallengeStatusHandler), SignUpChallengeStatusHandler).toList()

        assertEquals(
            listOf(
                SignUpChallengeStatusUpdated("op1", "a1", SignUpChallengeStatus.COMPLETE),
                // A status this version doesn't know still leaves the challenge to do.
                SignUpChallengeStatusUpdated("op4", "a1", SignUpChallengeStatus.UNFULFILLED),
            ),
            mapped,
        )
    }
}
