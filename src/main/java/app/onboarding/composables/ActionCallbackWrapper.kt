/*
 * Wraps a click lambda as a function object that passes each call straight through.
 */
package app.onboarding.composables

class ActionCallbackWrapper(private val onClick: () -> Unit) :
    () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
