/*
 * Holds a timestamp and builds its log text only when invoked.
 */
package ramadan

internal class CurrentTimeMessage(
    private val timestamp: Long,
) : () -> String {
    override fun invoke(): String = "current time: $timestamp"
}
