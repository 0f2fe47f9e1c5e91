/*
 * Supplies a fixed log message lazily; Instance is one shared stateless object.
 */
package app.onboarding.flow

class InitViewsLogMessage : () -> String {
    override fun invoke() = "initViews() called"

    companion object {
        val Instance = InitViewsLogMessage()
    }
}
