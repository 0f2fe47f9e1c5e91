/*
 * A stateless singleton that returns a fixed log message when invoked.
 */
package app.onboarding.viewmodels

data object GoToBiometryLog : () -> String {
    override fun invoke() = "going to biomentry"
}
