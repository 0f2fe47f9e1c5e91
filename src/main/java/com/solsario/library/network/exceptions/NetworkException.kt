package com.solsario.library.network.exceptions

/** Transport failures of a GraphQL call, as Network2 maps Apollo's exceptions. */
sealed class NetworkException(message: String?, cause: Throwable?) : Exception(message, cause) {
    class NetworkConnectionException(message: String? = null, cause: Throwable? = null) : NetworkException(message, cause)

    class HttpCommunicationException(message: String?, cause: Throwable?) : NetworkException(message, cause)

    class ParseException(message: String?, cause: Throwable?) : NetworkException(message, cause)

    /** A query that failed for a reason not mapped above; reported under the operation's name. */
    class QueryCallException(operationName: String, cause: Throwable?) : NetworkException(operationName, cause)

    /** A mutation that failed for a reason not mapped above; reported under the operation's name. */
    class MutationCallException(operationName: String, cause: Throwable?) : NetworkException(operationName, cause)
}
