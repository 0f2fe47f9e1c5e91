/*
 * Attaches a bearer access token to each outgoing Apollo HTTP request, and refreshes the tokens
 * first when the stored access token is missing or expired. When the token is valid, intercept
 * skips the lock. Otherwise it waits on refreshMutex, checks the token again, and runs the refresh
 * with the stored refresh token. Refresh failures become ApolloException. An authorisation failure
 * or a missing or expired refresh token also starts a background logout before the error is
 * thrown.
 */
package auth

import app.auth.mapping.AuthErrorCodes
import app.graphql.adapters.toServiceError
import app.holders.LogOutUseCase
import auth.repository.AuthenticationRepository
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.solsario.app.features.authentication.exceptions.RefreshTokenExpired
import com.solsario.app.features.authentication.models.AuthenticationTokens
import com.solsario.library.network.exceptions.NetworkingError
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import logging.TaggedLogger

class AccessTokenInterceptor(
    internal val tokenStorage: AuthenticationRepository,
    internal val settings: LogOutUseCase,
    private val scope: CoroutineDispatcher
) : HttpInterceptor {

    /**
     * Scope for background logouts; SupervisorJob stops one failed logout from cancelling the
     * scope, and launches here are not tied to the request's coroutine.
     */
    private val ownScope = CoroutineScope(scope + SupervisorJob())
    private val refreshMutex = Mutex()
    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("AccessTokenInterceptor")

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val currentAccessToken = tokenStorage.accessToken
        // Fast path: a present, unexpired token is used without taking the lock.
        if (currentAccessToken != null && !currentAccessToken.expired) {
            return addBearerAndProceed(currentAccessToken.value, request, chain)
        }

        // The lock is taken before try, so finally only unlocks a lock this call actually
        // acquired.
        refreshMutex.lock() // Locks other threads from updating the token.
        return try {
            val nextAccessToken = tokenStorage.accessToken
            // Checks again under the lock, so callers that waited behind another caller's refresh
            // reuse the new token instead of refreshing again.
            if (nextAccessToken != null && !nextAccessToken.expired) {
                return addBearerAndProceed(nextAccessToken.value, request, chain)
            }

            logger.debug { "Access token is missing or expired" }

            val refreshToken = tokenStorage.refreshToken
            logger.debug { "Refresh token expired: ${refreshToken?.expired}" }

            if (refreshToken != null && !refreshToken.expired) {
                // Filled by refreshTokenCoroutine and read after the refresh returns.
                val updated = Ref.ObjectRef<AuthenticationTokens>()

                try {
                    // Blocks this thread on the constructor's dispatcher until the refresh
                    // finishes, while the mutex keeps other callers waiting.
                    runBlocking(scope) {
                        refreshTokenCoroutine(updated, refreshToken)
                    }
                } catch (e: Exception) {
                    logger.debug(e) { "Failed to refresh tokens" }
                    // GraphQL errors may trigger logout, network errors pass through unchanged,
                    // and anything else is wrapped with its stack trace as the message.
                    when (e) {
                        is NetworkingError.GraphQLError -> throw handleGraphQLError(e)
                        is ApolloNetworkException -> throw e

                        else -> {
                            throw ApolloException(e.stackTraceToString(), e)
                        }
                    }
                }

                // If the caller was cancelled during the refresh, this throws before the request
                // is sent; finally still unlocks.
                coroutineContext.ensureActive()

                // The cast throws if the refresh returned without setting element.
                val updatedAccessTokenValue = (updated.element as AuthenticationTokens).accessToken.value

                return addBearerAndProceed(updatedAccessTokenValue, request, chain)
            }
            logger.debug { "Refresh token is missing or expired" }
            throw handleUnauthorized(RefreshTokenExpired())
        } finally {
            // Runs on every exit, including the early returns inside try and every thrown
            // exception.
            refreshMutex.unlock()
        }
    }

    private suspend fun addBearerAndProceed(
        token: String,
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // Appends Authorization after copying the existing headers rather than replacing any
        // header.
        val newHeaders = mutableListOf<HttpHeader>().apply {
            addAll(request.headers)
            add(HttpHeader("Authorization", "Bearer $token"))
        }
        val requestWithToken = HttpRequest.Builder(
            method = request.method,
            url = request.url
        ).apply {
            // A body is copied only when the original request has one.
            request.body?.let { body(it) }
            addHeaders(newHeaders)
        }.build()
        return chain.proceed(requestWithToken)
    }

    private fun handleGraphQLError(
        graphQlError: NetworkingError.GraphQLError
    ): ApolloException {
        logger.debug { "GraphQL error while refreshing tokens: ${graphQlError.message}" }
        val expiredRefreshTokenCodes = AuthErrorCodes.refreshTokenErrors
        // True if any mapped error has type "NOT_AUTHORISED" or a code in refreshTokenErrors; null
        // errors give false.
        val hasExpiredRefreshTokenError = graphQlError.errors
            ?.map { error -> error.toServiceError() }
            ?.any { serviceError ->
                serviceError.type == "NOT_AUTHORISED" ||
                        expiredRefreshTokenCodes.contains(serviceError.code)
            } ?: false

        // Other GraphQL errors are thrown from here without logging out, so the function returns
        // only in the unauthorised case.
        if (!hasExpiredRefreshTokenError) {
            throw ApolloException(graphQlError.message, graphQlError)
        }
        return handleUnauthorized(graphQlError)
    }

    private fun handleUnauthorized(throwable: Throwable): ApolloException {
        logger.debug { "Unauthorized, logging out: ${throwable.message}" }
        // Fire-and-forget; the exception below is returned without waiting for logout.
        ownScope.launch {
            logoutCoroutine()
        }
        return ApolloException("Not Authorised!", throwable)
    }

    /**
     * Nothing is cancelled here, so ownScope's launched logouts keep running.
     */
    override fun dispose() {}
}
