/*
 * A single shared no-argument function object whose invocation has no effect.
 */
package app.onboarding3

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
