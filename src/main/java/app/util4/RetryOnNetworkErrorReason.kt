/*
 * A no-argument function object that always returns one fixed reason text for retrying after a
 * network error.
 */
package app.util4

object RetryOnNetworkErrorReason: () -> String {
    override fun invoke(): String
    {
        return "retry, because throwable is NetworkConnectionException"
    }
}
