package clicks

/**
 * How long a view ignores further taps after one is handled, in milliseconds.
 */
enum class ClickDelay(val millis: Long) {
    MEDIUM(500L),
}
