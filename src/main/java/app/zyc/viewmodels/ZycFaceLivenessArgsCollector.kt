/*
 * Reacts to face-liveness scan events for ZycFaceLivenessViewModel. An uploaded liveness capture
 * is attached to the verification and submitted through signUpRepository. The returned challenges
 * are resolved to the next step, which is sent on faceEvents as navigation into the KYC success
 * graph. Any failure, whether from submitting, resolving or the scan itself, goes through
 * emitErrorAndExit, which shows a toast and pops to the introduction screen.
 */
package app.zyc.viewmodels

import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.analytics.AnalyticsTracker
import com.solsario.app.common.models.ParcelableNavDirections
import com.solsario.app.navigation.ChallengeStep
import com.solsario.app.zyc.events.LivenessReadyEvent
import com.solsario.app.zyc.events.ScanEvent
import com.solsario.app.zyc.events.ScanFailedEvent
import com.solsario.app.zyc.events.ScanUploadedEvent
import app.zyc.observers.ActionZycFaceLivenessFragmentToKycSuccessNavigationGraph
import com.solsario.library.analytics.models.SIGNUP_STEP_COMPLETED
import logging.logException
import app.onboarding.usecases.SignUpNavigationUseCase

class ZycFaceLivenessArgsCollector(
    private val viewModel: ZycFaceLivenessViewModel,
    private val verification: SignUpChallenge.ZycIdVerification,
    private val launchStyle: ChallengeLaunchStyle
) : suspend (ScanEvent) -> Unit {

    override suspend fun invoke(event: ScanEvent) {
        // Every event clears the loading flag first, and only LivenessReadyEvent turns it back on.
        viewModel.loading.value = false
        when (event) {
            is ScanUploadedEvent -> {
                val updatedVerification = verification.copy(livenessUrl = event.url)
                val result = viewModel.signUpRepository.submitChallenge(updatedVerification)
                // mapCatching turns an exception thrown while resolving the direction into a
                // failed Result, so submission errors and resolution errors both reach onFailure.
                val navigationResult = result.mapCatching { challenges ->
                    SignUpNavigationUseCase.resolveDirection(
                        challenges,
                        viewModel.navigationForStyle(launchStyle)
                    )
                }
                // On success, the completed step is tracked only when the verification has a name.
                // On failure, a null localized message becomes an empty string, which
                // emitErrorAndExit treats as blank and replaces with the generic subtitle.
                navigationResult.fold(
                    onSuccess = { direction: ChallengeStep ->
                        updatedVerification.name?.let { name ->
                            AnalyticsTracker.track(SIGNUP_STEP_COMPLETED(name))
                        }
                        viewModel.faceEvents.emit(
                            ActionZycFaceLivenessFragmentToKycSuccessNavigationGraph(
                                ParcelableNavDirections(direction.actionId, direction.arguments)
                            )
                        )
                    },
                    onFailure = { exception ->
                        exception.logException()
                        viewModel.emitErrorAndExit(
                            ScanFailedEvent(exception.localizedMessage.orEmpty())
                        )
                    }
                )
            }
            is ScanFailedEvent -> {
                viewModel.emitErrorAndExit(event)
            }
            LivenessReadyEvent -> {
                viewModel.loading.value = true
            }
            else -> Unit
        }
    }
}
