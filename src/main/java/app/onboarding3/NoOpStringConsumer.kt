/*
 * A single shared String consumer that ignores the string it receives.
 */
package app.onboarding3

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
