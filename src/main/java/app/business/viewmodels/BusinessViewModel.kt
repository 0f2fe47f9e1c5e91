/*
 * Keeps the business dashboard state for a screen and handles fee rebate taps. The dashboard state
 * is seeded once from cached repository values, then kept current by combining the user, wallet
 * balance, balance style and revenue statistics flows. The wallet limits store is mirrored into a
 * separate fee rebate state. A fee rebate tap emits a navigation event to the invite screen and
 * then records an analytics event with the referral count.
 */
package app.business.viewmodels

import accounts.businessAccountOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.Statistics
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money
import app.dashboard.state.DashboardState
import app.dashboard.state.RebateLimitState
import app.extensions.launchCollectIn
import app.gamification.di.StatisticsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ramadan.RamadanRepository
import referral.ReferralRepository
import analytics.events.HomeScreenHeaderElement
import app.ui.state.WalletTheme
import tracking.AnalyticsTracker
import app.user.repository.UserRepository
import app.api.inputs.AccountStatus
import app.wallet.repository.WalletRepository

class BusinessViewModel(
    internal val userRepository: UserRepository,
    internal val walletRepository: WalletRepository,
    private val referralRepository: ReferralRepository,
    internal val statisticsRepository: StatisticsRepository,
    private val ramadanRepository: RamadanRepository,
) : ViewModel() {

    /**
     * A shared flow with no replay, so an event emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    internal val navigationEvents = MutableSharedFlow<NavDirections>()

    // ============ Business Wallet State ============ //

    // Seeded from the values already cached in the repositories
    private val businessState: MutableStateFlow<DashboardState> by lazy {
        // A Ready seed needs a business account, a cached balance and a balance style. Any of them
        // missing gives Loading, even for an onboarding account that mapToDashboardState would
        // show with a zero balance.
        val account = userRepository.currentUserState.value?.let(::businessAccountOf)
        val state: DashboardState = if (account != null) {
            val balance = walletRepository.walletStore.stateFlow().value?.balance
            if (balance != null) {
                val balanceStyle = walletRepository.balanceStyle
                if (balanceStyle == null) {
                    DashboardState.Loading
                } else {
                    DashboardState.Ready(account, balance, balanceStyle, statistics.value?.revenue)
                }
            } else {
                DashboardState.Loading
            }
        } else {
            DashboardState.Loading
        }
        MutableStateFlow(state)
    }

    // ============ Fee Rebate: Wallet Limits ============ //

    internal val feeRebateState = MutableStateFlow<RebateLimitState>(RebateLimitState.Idle)

    val navigationEventFlow = navigationEvents.asSharedFlow()

    internal val statistics: StateFlow<Statistics?> = statisticsRepository.statisticsFlow

    /**
     * Reading businessState here runs its lazy seed. This line must stay below statistics, because
     * the seed reads statistics.value and that property is still unassigned before its own
     * initializer runs.
     */
    internal val businessStateFlow = businessState.asStateFlow()

    internal val feeRebateStateFlow = feeRebateState.asStateFlow()

    // ============ Ramadan ============ //

    val ramadanTheme: WalletTheme? by lazy {
        // The promo flag is read only once, on first access. Later changes to it do not change the
        // cached theme.
        if (ramadanRepository.isRamadanPromoActive.value) {
            WalletTheme(
                backgroundImageResId = R.drawable.ramadan_static_background,
                backgroundVideoResId = R.raw.wallet_ramadan_background,
                foregroundMainColorResId = R.color.labelPrimaryDay,
                foregroundSecondaryColorResId = R.color.labelSecondaryDay,
                revenueTodayBackgroundColorResId = R.color.labelPlaceholderDay,
                revenueTodayForegroundColorResId = R.color.labelPrimaryDay,
            )
        } else {
            null
        }
    }

    init {
        // Asks the statistics repository to refresh, so the revenue flow below can deliver fresh
        // figures.
        viewModelScope.launch { statisticsRepository.refreshChannel.emit(Unit) }

        // combine emits only after every source has emitted at least once. mapNotNull drops null
        // users and values that businessAccountOf turns into null, so until a business account
        // arrives the seeded state stays in place.
        combine(
            userRepository.currentUserState.stateFlow().mapNotNull { it?.let(::businessAccountOf) },
            walletRepository.walletStore.stateFlow().map { it?.balance },
            walletRepository.balanceStyleFlow,
            statistics.map { it?.revenue },
            ::mapToDashboardState,
        ).launchCollectIn(this) { businessState.value = it }

        // Limits that are null or have no rebate limit map to Idle, so the state falls back to
        // Idle whenever the limit disappears.
        walletRepository.walletLimitsStore.stateFlow()
            .map { limits ->
                limits?.rebateLimit?.let { RebateLimitState.Ready(it) } ?: RebateLimitState.Idle
            }
            .launchCollectIn(this) { feeRebateState.emit(it) }
    }

    // ============ Fee Rebate Actions ============ //

    suspend fun onFeeRebateTap() {
        // Navigation is emitted before tracking, so the analytics event is sent only after emit
        // returns.
        navigationEvents.emit(ActionOnlyNavDirections(R.id.openBusinessInviteFragment))
        val referralBonus = referralRepository.referralBonus.value
        // With no referral bonus loaded, the event reports zero previous referrals.
        val numberOfReferrals = referralBonus?.currentNumberOfReferrals ?: 0
        AnalyticsTracker.track(
            REFERRAL_OPEN_INVITE_SCREEN(
                param = HomeScreenHeaderElement.INSTANCE,
                numberOfPrevReferrals = numberOfReferrals,
            )
        )
    }

    /**
     * Branch order matters. A known balance always wins. An onboarding account with no balance is
     * shown as Ready with Money.zero, for example an account in ONBOARDING status with a null
     * balance. Any other account without a balance stays Loading.
     */
    private fun mapToDashboardState(
        account: BusinessAccount,
        balance: Money?,
        balanceStyle: BalanceViewStyle,
        revenue: Money?,
    ): DashboardState = when {
        balance != null -> DashboardState.Ready(account, balance, balanceStyle, revenue)
        account.status == AccountStatus.ONBOARDING -> DashboardState.Ready(account, Money.zero, balanceStyle, revenue)
        else -> DashboardState.Loading
    }
}
