/*
 * Exposes a promotion status state and a challenge-step event stream for the wait list screen. On
 * creation it watches the active account, re-reading it whenever a sign-up challenge status
 * notification is delivered. It then switches to the personal or business challenge flow that
 * matches the account type. loadEligibility fetches the promotion credit and always sets an
 * Ineligible state, using either the fetched amount or zero.
 */
package app.onboarding.viewmodels

import mapping.toAccountType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.library.money.models.Money
import util.collectIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import navigation.ChallengeStep
import navigation.NavigationEvent
import app.notifications.NotificationsRepository
import app.notifications.signup.SignUpChallengeStatusHandler
import app.onboarding2.OnboardingRepository
import app.onboarding.PromotionStatus
import app.common.logError
import app.signup.challenges.SignUpRepository
import app.onboarding.usecases.SignUpNavigationUseCase
import app.user.repository.UserRepository

class WaitListViewModel(
    private val userRepository: UserRepository,
    private val onboardingRepository: OnboardingRepository,
    private val notificationsRepository: NotificationsRepository,
    private val signUpRepository: SignUpRepository,
    internal val signUpNavigationUseCase: SignUpNavigationUseCase,
) : ViewModel() {
    internal val mutableState = MutableStateFlow<PromotionStatus>(PromotionStatus.defaultState)

    internal val events = MutableSharedFlow<ChallengeStep>()

    var navController: ChallengeStep? = null

    val eventFlow = events.filterNotNull()
    val stateFlow = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            trackChallengesChanges()
        }
    }

    private fun trackChallengesChanges() {
        // The notification branch re-reads the account after each delivered challenge
        // notification. distinctUntilChanged then drops repeats, so a notification that yields the
        // same account does not restart the challenge flow.
        merge(
            notificationsRepository.observeDeliveredNotifications(SignUpChallengeStatusHandler)
                .flatMapLatest { userRepository.activeAccountFlow },
            userRepository.activeAccountFlow
        ).distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest {
                // flatMapLatest cancels the previous account's challenge flow, so only challenges
                // for the current account type are forwarded, each one passed to
                // trackChallengesChanges.
                when (it.toAccountType()) {
                    AccountType.PERSONAL -> signUpRepository.personalSignUpChallenges
                    AccountType.BUSINESS -> signUpRepository.businessSignUpChallenges
                }
            }
            .collectIn(viewModelScope) { trackChallengesChanges(it) }
    }

    internal suspend fun loadEligibility(
        eligibility: SignUpChallenge.OnboardingEligibility?,
    ): Result<Money> {
        // apply runs the callbacks and returns the same Result, so the caller still sees success
        // or failure.
        return onboardingRepository.getPromotionCredit().apply {
            onSuccess {
                // When eligibility is null, both title and message are null.
                mutableState.value = PromotionStatus.Ineligible(
                    title = eligibility?.title,
                    message = eligibility?.description,
                    promotionAmount = it
                )
            }
            // A failure is logged and still yields Ineligible, with Money.zero as the amount.
            onFailure {
                logError(it)
                mutableState.value = PromotionStatus.Ineligible(
                    title = eligibility?.title,
                    message = eligibility?.description,
                    promotionAmount = Money.zero
                )
            }
        }
    }
}
