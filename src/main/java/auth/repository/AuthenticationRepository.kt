/*
 * Wraps an authentication API and keeps the resulting access and refresh tokens in the storage
 * behind two injected property delegates. Login and the SMS challenge save both tokens only when
 * the API returns an AuthSession. A token refresh saves them whenever it succeeds, and a plain
 * challenge submission saves nothing. Each call hands the API's Result back unchanged, so callers
 * handle failures themselves.
 */
package auth.repository

import app.factories.AccessTokenDelegate
import app.factories.RefreshTokenDelegate
import authentication.api.AuthenticateApi
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.authentication.models.AuthResult
import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.app.features.authentication.models.AuthenticationTokens

class AuthenticationRepository(
    private val authenticateApi: AuthenticateApi,
    refreshTokenDelegate: RefreshTokenDelegate,
    accessTokenDelegate: AccessTokenDelegate,
) {

    /**
     * Reads and writes go through accessTokenDelegate; the setter is internal, so code outside the
     * module can only read it.
     */
    var accessToken: AuthenticationToken? by accessTokenDelegate
        internal set
    internal var refreshToken: AuthenticationToken? by refreshTokenDelegate

    // The stored access token, for callers that read it as a call.

    @JvmName("currentAccessToken")
    fun getAccessToken(): AuthenticationToken? = accessToken

    fun currentToken(): AuthenticationToken? = accessToken

    suspend fun authenticate(credentials: String): Result<AuthResult> {
        val authResult = authenticateApi.authenticate(credentials)

        // A failed call, or any result other than AuthSession, leaves both stored tokens as they
        // were.
        when (val result = authResult.getOrNull()) {
            is AuthResult.AuthSession -> {
                accessToken = result.tokens.accessToken
                refreshToken = result.tokens.refreshToken
            }
            else -> Unit
        }

        return authResult
    }

    suspend fun refreshToken(previousRefreshToken: String): Result<AuthenticationTokens> {
        val authResult = authenticateApi.refreshSession(previousRefreshToken)

        // Only a successful refresh overwrites the tokens; a failure keeps the previous pair.
        authResult.getOrNull()?.let { result ->
            accessToken = result.accessToken
            refreshToken = result.refreshToken
        }

        return authResult
    }

    suspend fun submitAuthChallenge(type: AuthChallengeType): Result<AuthResult> {
        return authenticateApi.submitAuthChallenge(type)
    }

    suspend fun submitSmsAuthChallengeResult(
        challengeId: String,
        code: String,
        verification: AuthChallengeType.SmsVerification
    ): Result<AuthResult> {
        // The challenge id goes to the API as requestId; the tokens are then stored exactly as in
        // authenticate.
        val authResult = authenticateApi.submitSmsAuthChallengeResult(requestId = challengeId, smsCode = code, type = verification)

        when (val result = authResult.getOrNull()) {
            is AuthResult.AuthSession -> {
                accessToken = result.tokens.accessToken
                refreshToken = result.tokens.refreshToken
            }
            else -> Unit
        }

        return authResult
    }
}
