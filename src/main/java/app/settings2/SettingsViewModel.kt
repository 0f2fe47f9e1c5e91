/*
 * Exposes settings-screen state to the UI as flows derived from the user and referral
 * repositories, and passes one-off UI steps through a shared flow. Steps sent by launchAction
 * reach collectors of eventsFlow. loading is written only by the support-tap path and read through
 * loadingState. Logout, bonus and verification calls hand this view model to suspend helpers.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b6.ChallengeStep
import com.solsario.library.analytics.models.SETTINGS_OPEN_SUPPORT
import text.PairBuilder
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.holders.LogOutUseCase
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import qz.AnalyticsTracker
import referral.ReferralRepository
import app.user.repository.SupportRepository
import app.user.repository.UserRepository

class SettingsViewModel(
    val userRepository: UserRepository,
    val referralRepository: ReferralRepository,
    val logOutUseCase: LogOutUseCase,
    val supportRepository: SupportRepository,
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until current collectors take the step, and a step
     * emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<ChallengeStep>()
    val loading = MutableStateFlow(false)
    val eventsFlow = events.asSharedFlow()
    val accounts = userRepository.activeAccountFlow
    /**
     * This is the same repository flow as accounts, not a separate source.
     */
    val currentAccount = userRepository.activeAccountFlow

    // True while the invite count is above zero
    val positiveCountFlow = userRepository.invitesState.stateFlow().map { count -> (count ?: 0) > 0 }
    val loadingState = loading.asStateFlow()
    /**
     * A null result or a null list gives 0, not null.
     */
    val sentReferralCount = referralRepository.sentReferrals.stateFlow().map { sent ->
        sent?.referrals?.size ?: 0
    }
    /**
     * Only referrals whose reward is not yet revealed are counted; for example, three referrals
     * with one revealed give 2.
     */
    val unrewardedReferralCount = referralRepository.sentReferrals.stateFlow().map { sent ->
        sent?.referrals?.count { referral -> !referral.rewardRevealed } ?: 0
    }
    val referralFlowAccess = referralRepository.referralFlowAccess.stateFlow()
    val accountEvents = userRepository.getTradeLicenseVerificationStatusFlow()
    val isActiveFlow = userRepository.activeAccountFlow.map { account -> account?.isActive ?: false }
    /**
     * Each user-state emission maps to the same fixed string, which is also the initial value.
     * WhileSubscribed keeps the upstream collected only while the UI subscribes.
     */
    val appVersionState = userRepository.currentUserState.stateFlow()
        .map { PairBuilder.concat("16.13.1(3922)", "") }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "16.13.1(3922)")

    fun launchAction(challengeStep: ChallengeStep): Job = viewModelScope.launch {
        events.emit(challengeStep)
    }

    suspend fun logout() = logoutCoroutine2(this)

    suspend fun launchDeepLinkBonusFlow() = businessReferralCoroutine(this)

    suspend fun businessVerify(params: TradeLicenseParams) = businessVerifyCoroutine(this, params)

    fun onReportProblemTap() {
        viewModelScope.launch {
            AnalyticsTracker.track(SETTINGS_OPEN_SUPPORT)
            // Wait for the support setup to finish before opening Intercom
            if (!supportRepository.initializationJob.isCompleted) {
                // The loading flag is raised only when a wait is needed. An already completed job
                // goes straight to presenting.
                loading.value = true
                supportRepository.initializationJob.join()
            }
            Intercom.client().present(IntercomSpace.Home)
            loading.value = false
        }
    }
}
