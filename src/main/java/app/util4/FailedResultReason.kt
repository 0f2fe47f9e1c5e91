/*
 * A no-argument function object that always returns the same fixed reason text about a failed
 * result.
 */
package app.util4

object FailedResultReason: () -> String {
    override fun invoke(): String
    {
        return "failed, because result is failed"
    }
}
