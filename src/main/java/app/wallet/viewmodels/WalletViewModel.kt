/*
 * Exposes the wallet screen's navigation events, balance display and screen state as flows built
 * from the injected repositories. Each combined flow emits only after all of its sources have
 * emitted, and it recomputes whenever any source changes.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import app.user.repository.UserRepository
import app.wallet.repository.WalletRepository
import app.wallet.state.WalletState
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.library.design_system.models.BalanceState
import com.solsario.library.design_system.models.BalanceState.Loaded as BalanceStateFactory
import keyboard.ZiiboardSetup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import androidx.navigation.NavDirections
import referral.ReferralRepository
import store.keys.StoreKey

class WalletViewModel(
    internal val walletRepository: WalletRepository,
    private val inputMethodRepository: ZiiboardSetup,
    internal val referralRepository: ReferralRepository,
    internal val userRepository: UserRepository,
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and an event emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<NavDirections>()
    val eventsFlow = events.asSharedFlow()

    /**
     * A null wallet state or a null balance is filtered out, so nothing is emitted until a wallet
     * with a balance is present.
     */
    val balanceState: Flow<BalanceState> = combine(
        walletRepository.walletStore.stateFlow().map { it?.balance }.filterNotNull(),
        walletRepository.balanceStyleFlow,
    ) { balance, style ->
        BalanceStateFactory(balance, style)
    }

    val walletScreenStateFlow = combine(
        userRepository.activeAccountFlow,
        inputMethodRepository.run {
            // This runs once, while the view model is being constructed, and not each time the
            // flow is collected.
            ensureZiiboardSetup()
            store.observe(StoreKey.Typed("didSetupZiiboard", Boolean::class))
        },
        referralRepository.referralFlowAccess.stateFlow().filterNotNull(),
    ) { account, didSetupZiiboard, referralFlowAccess ->
        WalletState(
            account,
            didSetupZiiboard,
            referralFlowAccess == LocalReferralFlowAccess.FULL && account?.isActive == true,
        )
    }
}
