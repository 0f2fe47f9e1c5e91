package app.graphql.adapters

import com.apollographql.apollo3.api.Error

/**
 * A GraphQL error as the service describes it: its "code" and "type" extensions (empty when absent).
 */
class ServiceError(val code: String, val type: String, val message: String)

fun Error.toServiceError(): ServiceError = ServiceError(
    code = extensions?.get("code")?.toString().orEmpty(),
    type = extensions?.get("type")?.toString().orEmpty(),
    message = message,
)
