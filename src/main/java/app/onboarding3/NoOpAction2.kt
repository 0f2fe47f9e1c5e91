/*
 * A single shared no-argument callback with an empty body, so calls do nothing.
 */
package app.onboarding3

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
