package app.graphql.adapters

/**
 * The message to show for this error, as [ErrorMapper] maps it.
 */
fun Throwable.toErrorMessage(): String = ErrorMapper.toMessage(this)
