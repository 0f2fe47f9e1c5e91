/*
 * A stateless singleton that returns a fixed log message when invoked.
 */
package app.onboarding.viewmodels

data object OnboardingFinishedLog : () -> String {
    override fun invoke() = "handleOnboardingFinished"
}
