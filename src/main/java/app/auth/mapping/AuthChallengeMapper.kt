/*
 * Converts the next step of an authentication response into an AuthResult. Challenge data is
 * checked first, so it wins when both fragments are present. Otherwise session tokens become an
 * AuthSession, and a step with neither fragment throws.
 */
package app.auth.mapping

import app.graphql4.AuthResponseFragment
import app.api.inputs.AuthChallengeType2 as AuthChallengeType
import com.solsario.app.features.authentication.exceptions.IllegalNextStepTypeException
import com.solsario.app.features.authentication.models.AuthResult
import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.app.features.authentication.models.AuthenticationTokens

internal fun AuthResponseFragment.NextStep.toAuthResult(): AuthResult {
    if (authChallengeFragment != null) {
        val id = authChallengeFragment!!.name
        // SMS verification maps directly. Every other challenge type becomes a Fallback carrying
        // the fallback URL, or an empty one when the response has none.
        val authChallengeType = when (authChallengeFragment!!.type) {
            AuthChallengeType.SMS_VERIFICATION -> com.solsario.app.features.authentication.models.AuthChallengeType.SmsVerification(
                id
            )
            else -> com.solsario.app.features.authentication.models.AuthChallengeType.Fallback(
                id,
                authChallengeFragment!!.fallbackUrl ?: ""
            )
        }
        return AuthResult.AuthChallenge(authChallengeType)
    }

    if (authSessionFragment != null) {
        val tokens = authSessionFragment!!
        // Each token keeps its value, and its expiry is widened to Long.
        return AuthResult.AuthSession(
            AuthenticationTokens(
                accessToken = AuthenticationToken(
                    tokens.accessToken.value,
                    tokens.accessToken.expiresAt.toLong()
                ),
                refreshToken = AuthenticationToken(
                    tokens.refreshToken.value,
                    tokens.refreshToken.expiresAt.toLong()
                ),
            )
        )
    }

    // Reached only when both fragments are null.
    throw IllegalNextStepTypeException()
}
