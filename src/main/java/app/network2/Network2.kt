/*
 * Runs Apollo GraphQL queries and mutations on the injected dispatcher and turns every outcome
 * into a Kotlin Result holding either the response data or an app-level exception. mutate and
 * query run the call inside runCatching, then wrapResult takes the data out through extractData
 * and routes any failure through mapError. mapError unwraps composite Apollo errors, converts
 * Apollo exceptions into NetworkException or NetworkingError types with localized messages, logs
 * expected failures and reports the rest. watchQuery skips this wrapping and hands the watched
 * flow to ContactsFlowSource together with this instance. When the app-state listener fires, the
 * whole normalized Apollo store is cleared.
 */
package app.network2

import android.content.Context
import androidx.compose.ui.platform.p4
import elderio.reportException
import app.state4.AppStateListener
import dispatch.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.watch
import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.apollographql.apollo3.exception.CacheMissException
import com.google.firebase.messaging.g_2
import com.solsario.app.R
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import com.solsario.library.network.exceptions.NetworkException
import com.solsario.library.network.exceptions.NetworkingError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import logging.TaggedLogger
import java.util.concurrent.CancellationException

class Network2(
    private val cache: ApolloClient,
    val dispatcher: CoroutineDispatcher,
    private val solsarioApplication: SolsarioApplication,
    appStateRepository: AppStateRepository
) : AppStateListener(appStateRepository) {
    /**
     * Wipes every record in the normalized store, so nothing cached before the state change is
     * left in it.
     */
    override fun onChanged() {
        logger.debug(null) { "onClean" }
        cache.apolloStore.clearAll()
    }

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("Network")

    /**
     * Every failure goes through mapError exactly once, whether runCatching caught it during the
     * call or getOrThrow raised it for a response without data. mapCatching turns that throw into
     * a failure. A success passes through unchanged.
     */
    private fun <D : Operation.Data> wrapResult(
        res: Result<ApolloResponse<D>>,
        operation: Operation<*>
    ): Result<D> {
        val mapped = res.mapCatching { extractData(it).getOrThrow() }
        val error = mapped.exceptionOrNull()
        return if (error != null) Result.failure(mapError(operation, error)) else mapped
    }

    /**
     * Data takes priority: a response carrying both data and GraphQL errors counts as a success,
     * and its errors are dropped. Without data, a non-null error list becomes GraphQLError with
     * the default server-error text. With neither, the result is DataNotPresent.
     */
    private fun <D : Operation.Data> extractData(response: ApolloResponse<D>): Result<D> {
        val data = response.data
        if (data != null) {
            return Result.success(data)
        }
        val errors = response.errors
        return if (errors != null) {
            val message = getString(R.string.networkingErrorsDefaultServerError)
            val error = NetworkingError.GraphQLError(errors, message)
            Result.failure(
                error
            )
        } else {
            val message = getString(R.string.networkingErrorsDataNotPresent)
            val error = NetworkingError.DataNotPresent(message)
            Result.failure(
                error
            )
        }
    }

    /**
     * The application object is the context, so string lookups work without any activity.
     */
    private val context: Context get() = solsarioApplication

    private fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Returns the throwable the caller should see and logs or reports it along the way. For a
     * composite exception it keeps the first suppressed exception that is not a cache miss, and
     * falls back to the last one even if it is a miss. For example, [CacheMiss,
     * ApolloNetworkException] yields the network exception, while [CacheMiss, CacheMiss] yields
     * the second miss. With no suppressed exceptions the composite itself is kept.
     */
    private fun mapError(
        operation: Operation<*>,
        e: Throwable
    ): Throwable {
        var x = e
        if (x is ApolloCompositeException) {
            // Skip cache misses unless nothing else is left.
            for ((index, item) in x.suppressedExceptions.withIndex()) {
                if (item is CacheMissException && index != x.suppressedExceptions.lastIndex) {
                    continue
                }
                x = item
                break
            }
        }
        x = when (x) {
            is ApolloNetworkException -> NetworkException.NetworkConnectionException(
                getString(R.string.networkingErrorsConnectionException),
                x
            )

            is ApolloHttpException -> {
                // HTTP 429 becomes RateLimited without the original exception as its cause. Every
                // other status keeps the Apollo exception as the cause.
                if (x.statusCode == 429) {
                    NetworkingError.RateLimited(getString(R.string.networkingErrorsToManyRequests))
                } else {
                    NetworkException.HttpCommunicationException(
                        getString(R.string.networkingErrorsConnectionException),
                        x
                    )
                }
            }

            is ApolloParseException -> NetworkException.ParseException(
                getString(R.string.networkingErrorsParseException),
                x
            )

            else -> x
        }
        // Branches on the mapped exception. Rate limits, connection problems, cancellation and
        // GraphQL errors are only logged at debug level. Anything else, such as a ParseException,
        // DataNotPresent or a leftover CacheMissException, is wrapped and reported.
        when (x) {
            is NetworkingError.RateLimited -> {
                logger.debug(x) {
                    "rate limiting on operation ${operation.name()}"
                }
            }

            is NetworkException.HttpCommunicationException, is NetworkException.NetworkConnectionException -> {
                logger.debug(x) {
                    "there was a connection issue on operation ${operation.name()}"
                }
            }

            is CancellationException -> {
                logger.debug(x) {
                    "operation ${operation.name()} got cancelled"
                }
            }

            is NetworkingError.GraphQLError -> {
                logger.debug(x) {
                    "got server error on operation \"${operation.name()}\" with message ${x.message}"
                }
            }

            else -> {
                // t stays null for operations that are neither a Query nor a Mutation, so those
                // failures are not reported at all.
                val t: Throwable? = if (operation is Query<*>) {
                    NetworkException.QueryCallException(operation.name(), x)
                } else if (operation is Mutation<*>) {
                    NetworkException.MutationCallException(operation.name(), x)
                } else {
                    null
                }
                // The added frame uses the hash of the first frame's text as its method name and
                // copies that frame's file and line. If the stack trace is empty, no frame is
                // added.
                t?.let {
                    // Prepend a frame named after the operation class.
                    it.stackTrace.firstOrNull()?.let { s ->
                        it.stackTrace = arrayOf(
                            StackTraceElement(
                                operation::class.qualifiedName,
                                s.toString().hashCode().toString(),
                                s.fileName,
                                s.lineNumber
                            )
                        ) + t.stackTrace
                    }

                    reportException(it)
                }
            }
        }
        // The caller gets the mapped exception, not the Query/MutationCallException wrapper that
        // was built only for reporting.
        return x
    }

    /**
     * Switches to the injected dispatcher and names the coroutine after the mutation. Exceptions
     * thrown by the call become failures through wrapResult.
     */
    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): Result<D> =
        withContext(dispatcher + CoroutineName(mutation.name())) {
            wrapResult(runCatching {
                g_2.H(cache.mutation(mutation).toFlow()) as ApolloResponse<D>
            }, mutation)
        }

    suspend fun <D : Query.Data> query(query: Query<D>): Result<D> =
        withContext(dispatcher + CoroutineName(query.name())) {
            // Same dispatcher, naming and error wrapping as mutate.
            wrapResult(
                runCatching {
                    val call = cache.query(query)
                    p4.k(call, 3)
                    g_2.H(call.toFlow()) as ApolloResponse<D>
                }, query
            )
        }

    /**
     * Called without withContext or mapError: the watched flow is created here with both watch
     * flags false, and ContactsFlowSource receives this Network2 and the query along with it.
     */
    fun <D : Query.Data> watchQuery(query: Query<D>): ContactsFlowSource<D> {
        val call = cache.query(query)
        p4.k(call, 5)
        val flow = call.watch(false, false)
        return ContactsFlowSource(flow, this, query)
    }
}
