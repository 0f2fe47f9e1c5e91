/*
 * A single shared String consumer; invoking it discards the argument entirely.
 */
package app.onboarding3

object NoOpStringConsumer2 : (String) -> Unit {
    override fun invoke(p1: String) {}
}
