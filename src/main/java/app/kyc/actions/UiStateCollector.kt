/*
 * Handles every UI state from the Ixrerex repository. It logs the state, tracks retakes and
 * publishes the state into the view model. For a Success that carries a name, it stores the full
 * name on personal accounts. It then submits the challenge and emits navigation to the success
 * graph or to the failed screen. All other states stop once the state is published.
 */
package app.kyc.actions

import android.util.Log
import androidx.core.os.bundleOf
import com.solsario.app.R
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import elderio.logException
import app.analytics.tracking.AnalyticsTracker
import app.onboarding.usecases.SignUpNavigationUseCase
import app.zyc.observers.ActionZycFaceLivenessFragmentToKycSuccessNavigationGraph
import com.solsario.app.common.models.ParcelableNavDirections
import com.solsario.app.features.kyc.states.KycVerificationUiState
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.library.analytics.models.SIGNUP_STEP_COMPLETED

class UiStateCollector(
    private val viewModel: KycVerificationViewModel,
    private val challenge: SignUpChallenge.IxrerexIdVerification,
    private val challengeLaunchStyle: ChallengeLaunchStyle,
) {
    suspend operator fun invoke(uiState: KycVerificationUiState?) {

        // Error states log at WARN with their full string form. All others log at debug with only
        // their class name.
        if (uiState is KycVerificationUiState.Error) {
            viewModel.logger.log(Log.WARN, ErrorStateLogMessage(uiState), null)
        } else {
            viewModel.logger.debug(null, UiStateLogMessage(uiState))
        }

        // A Retry re-tracks the repository's current scan state as a retake. For example, a
        // current ScanFace leads to KYC_RETAKE_ID_SCAN(FaceCamera).
        if (uiState is KycVerificationUiState.Retry) {
            viewModel.logScanAnalytics(
                state = viewModel.ixrerexRepository.state.value,
                enabled = true
            )
        }

        // Published before any name saving, submission or navigation, so observers see every
        // state, including Success.
        viewModel.uiStateFlow.value = uiState

        // Both names are joined before the blank check. A Success with firstName "" and lastName "
        // " gives " ", which is blank, so it returns without submitting. A non-personal account
        // skips only the name saving and still submits.
        if (uiState is KycVerificationUiState.Success && uiState.firstName.plus(uiState.lastName).isNotBlank()) {
            if (viewModel.userRepository.getActiveAccount() is PersonalAccount) {

                val fullName = uiState.buildFullName()

                viewModel.userRepository.setFullName(fullName)

            }
        } else {
            return
        }

        // submitChallenge returns a Result. Its list of challenges is checked for a FAILED
        // verification before any navigation is chosen.
        val submitted = viewModel.signUpRepository.submitChallenge(challenge)
        // A verification the server reports FAILED opens the failed screen, whose button restarts it.
        if (submitted.getOrNull()?.any { it is SignUpChallenge.IxrerexIdVerification && it.status == SignUpChallengeStatus.FAILED } == true) {
            viewModel.navigationEvents.emit(ParcelableNavDirections(R.id.action_kycVerificationFragment_to_kycFailedFragment,
                bundleOf("challenge" to challenge, "challengeLaunchStyle" to challengeLaunchStyle)))
            return
        }
        // mapCatching turns an exception from the navigation use case into a failure too; any
        // failure is logged and opens the failed screen.
        submitted
            .mapCatching { SignUpNavigationUseCase.resolveDirection(it, viewModel.getLaunchDirections(challengeLaunchStyle)) }
            .onSuccess { direction ->
                challenge.name?.let { AnalyticsTracker.track(SIGNUP_STEP_COMPLETED(it)) }
                // The resolved direction's action id and arguments are wrapped in parcelable form
                // inside the action to the KYC success graph.
                viewModel.navigationEvents.emit(
                    ActionZycFaceLivenessFragmentToKycSuccessNavigationGraph(
                        ParcelableNavDirections(direction.actionId, direction.arguments)
                    )
                )
            }.onFailure {
                // Logged here, because failures from submission and from resolveDirection both end
                // up on this path.
                logException(it)
                viewModel.navigationEvents.emit(ParcelableNavDirections(R.id.action_kycVerificationFragment_to_kycFailedFragment,
                    bundleOf("challenge" to challenge, "challengeLaunchStyle" to challengeLaunchStyle)))
            }
    }

    // Keeps only the first and the last word of the full name
    private fun KycVerificationUiState.Success.buildFullName(): String {
        // Example: firstName "Anna Maria" and lastName "Smith" become "Anna Maria Smith". That
        // splits into three parts and returns "Anna Smith". Only single spaces separate the parts.
        val fullName = when {
            firstName.isEmpty() && lastName.isEmpty() -> ""
            firstName.isEmpty() -> lastName
            lastName.isEmpty() -> firstName
            else -> "$firstName $lastName"
        }
        val nameParts = fullName.split(" ")
        // A name with no space, such as "Smith", is returned unchanged.
        return if (nameParts.size == 1) {
            nameParts[0]
        } else {
            nameParts.first() + " " + nameParts.last()
        }
    }

    /**
     * Logs the error state's full string form, so its details show up in the warning.
     */
    private class ErrorStateLogMessage(
        private val uiState: KycVerificationUiState?
    ) : () -> String {
        override fun invoke() = "verificationUIState: $uiState"
    }

    /**
     * Logs only the class simple name of the state.
     */
    private class UiStateLogMessage(private val uiState: KycVerificationUiState?) :
        () -> String {
        override fun invoke() = "verificationUIState: ${uiState!!::class.simpleName}"
    }

}
