/*
 * Message supplier logged when the download coroutine is cancelled.
 */
package app.dynamicfeature

internal object ContinuationCancelledLog : () -> String {
    override fun invoke(): String = "downloadDynamicFeature: continuation cancelled"
}
