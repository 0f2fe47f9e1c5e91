/*
 * Wraps the authentication mutations sent through Network2: starting a phone-number login,
 * refreshing a session, and answering auth challenges. Each method suspends on client.mutate,
 * which yields a Result, and maps only its success value, so a failed Result reaches the caller
 * unchanged. Login and both challenge answers reduce the response to its next step via
 * toAuthResult, letting callers advance the flow one step at a time. The refresh method instead
 * turns the returned session fragment into an access and refresh token pair.
 */
package authentication.api

import app.api.inputs.AnswerAuthChallengeInput
import app.api.inputs.AuthInput
import app.api.inputs.RefreshSessionInput
import app.api.inputs.SMSVerificationAnswerInput
import app.auth.mapping.toAuthResult
import app.graphql3.AnswerAuthChallengeMutation
import app.graphql3.AuthenticateMutation
import app.graphql3.RefreshSessionMutation
import app.network2.Network2
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.authentication.models.AuthResult
import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.app.features.authentication.models.AuthenticationTokens
import app.graphql.n0_2

class AuthenticateApi(
    private val client: Network2
) {
    /**
     * Sends the given string as the phone number of AuthInput and returns the response's next
     * step, mapped by toAuthResult.
     */
    suspend fun authenticate(input: String): Result<AuthResult> {
        val it = client.mutate(
            AuthenticateMutation(
                input = AuthInput(
                    phoneNumber = input
                )
            )
        )
        return it.map { data -> data.authenticate.authResponseFragment.nextStep.toAuthResult() }
    }
    /**
     * Exchanges a refresh token for a new pair of access and refresh tokens, each with its expiry.
     */
    suspend fun refreshSession(inputRefreshToken: String): Result<AuthenticationTokens> {
        val it = client.mutate(
            RefreshSessionMutation(
                RefreshSessionInput(
                    refreshToken = inputRefreshToken
                )
            )
        )
        // The first map picks the session fragment and the second builds the pair with the access
        // token first. Because map does not catch, a failing toLong on either expiry throws here
        // instead of becoming a failed Result.
        return it
            .map { data -> data.refreshSession.authSessionFragment }
            .map { fragment ->
                // Expiry values arrive as strings and are parsed to Long
                AuthenticationTokens(
                    AuthenticationToken(fragment.accessToken.value, fragment.accessToken.expiresAt.toLong()),
                    AuthenticationToken(fragment.refreshToken.value, fragment.refreshToken.expiresAt.toLong())
                )
            }
    }

    /**
     * Answers a challenge by its type name alone, with the SMS answer field set to n0_2.a_2. The
     * SMS variant below passes its input through n0_2.b_2 instead.
     */
    suspend fun submitAuthChallenge(type: AuthChallengeType): Result<AuthResult> {
        val response = client.mutate(
            AnswerAuthChallengeMutation(
                AnswerAuthChallengeInput(
                    name = type.name,
                    smsVerificationAnswer = n0_2.a_2
                )
            )
        )
        return response.map { data ->
            data.answerAuthChallenge.authResponseFragment.nextStep.toAuthResult()
        }
    }

    /**
     * Answers an SMS verification challenge; the parameter type limits callers to SmsVerification,
     * so only that challenge's name is sent here.
     */
    suspend fun submitSmsAuthChallengeResult(
        requestId: String,
        smsCode: String,
        type: AuthChallengeType.SmsVerification
    ): Result<AuthResult> {
        val response = client.mutate(
            AnswerAuthChallengeMutation(
                AnswerAuthChallengeInput(
                    name = type.name,
                    smsVerificationAnswer = n0_2.b_2(
                        SMSVerificationAnswerInput(
                            phoneNumber = requestId,
                            verificationCode = smsCode
                        )
                    )
                )
            )
        )
        // Maps the response the same way as submitAuthChallenge and returns the next auth step.
        return response.map { data ->
            data.answerAuthChallenge.authResponseFragment.nextStep.toAuthResult()
        }
    }


}
