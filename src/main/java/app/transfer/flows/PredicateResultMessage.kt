/*
 * Builds the debug text for a predicate Result only when invoked.
 */
package app.transfer.flows

internal class PredicateResultMessage(private val value: Result<Any?>) : () -> String {
    override fun invoke(): String {
        return "pollTransactionStatusWhilePending.serverPollingJob.predicate result: $value"
    }
}
