package com.solsario.library.network.exceptions

import com.apollographql.apollo3.api.Error

/** Answers that came back but can't be used: GraphQL errors, no data, or rate limiting. */
sealed class NetworkingError(message: String?) : Exception(message) {
    class GraphQLError(val errors: List<Error>, message: String?) : NetworkingError(message)

    class DataNotPresent(message: String?) : NetworkingError(message)

    class RateLimited(message: String?) : NetworkingError(message)
}
