/*
 * Watches each GraphQL response for an error whose service code is "NOT_AUTHORISED". On a match it
 * clears the stored access token and throws UnauthenticatedException, which ends the response
 * flow. With the token cleared, the next request through AccessTokenInterceptor takes its refresh
 * path.
 */
package auth

import app.graphql.adapters.toServiceError
import auth.repository.AuthenticationRepository
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.solsario.app.features.authentication.exceptions.UnauthenticatedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import logging.TaggedLogger

class AuthenticateInterceptor(private val tokenStorage: AuthenticationRepository) : ApolloInterceptor {
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("AuthenticateInterceptor")

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // catch rethrows the same exception, so downstream collectors see UnauthenticatedException
        // or upstream errors unchanged.
        return chain.proceed(request).onEach {
            // Null errors count as authenticated; only the mapped code is compared, not the type.
            val unauthenticated = it.errors?.any { error ->
                error.toServiceError().code == "NOT_AUTHORISED"
            } ?: false

            if (unauthenticated) {
                tokenStorage.accessToken = null
                logger.debug {
                    "Clearing current access token after operation: ${request.operation.name()}"
                }
                throw UnauthenticatedException()
            }
        }.catch { throw it }
    }

}
