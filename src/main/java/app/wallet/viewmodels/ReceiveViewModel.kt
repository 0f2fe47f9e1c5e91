/*
 * Exposes the active account, the external payment limit and a stream of navigation directions.
 * LimitsFlow maps the wallet limits store to externalPaymentLimit and is held as a StateFlow.
 * onStart reads a stored flag, emits a one-time navigation to the QR code onboarding and then sets
 * the flag.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.navigation.NavigationEvent
import app.sharing.ShareIntents
import store.interfaces.KeyValueStore
import app.user.repository.UserRepository
import app.wallet.repository.StoreRepository
import app.wallet.repository.WalletRepository
import com.solsario.app.R
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.Limits
import com.solsario.app.features.wallet.models.WalletLimits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn

class ReceiveViewModel(
    val userRepository: UserRepository,
    val receiveRepository: StoreRepository,
    walletRepository: WalletRepository,
    val sharingHelper: ShareIntents
) : ViewModel() {

    val actions: MutableSharedFlow<NavDirections> = MutableSharedFlow()

    val account: StateFlow<Account?> = userRepository.getActiveAccountFlow()

    /**
     * The value is null until the first mapped emission arrives. WhileSubscribed() collects the
     * source only while this StateFlow has subscribers.
     */
    val limits: StateFlow<Limits?> = LimitsFlow(walletRepository.walletLimitsStore.flow)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    class LimitsFlow(private val source: Flow<WalletLimits?>) : Flow<Limits?> {
        override suspend fun collect(collector: FlowCollector<Limits?>) {
            source.collect(LimitsFlowCollector(collector))
        }

        class LimitsFlowCollector(
            private val _downstream: FlowCollector<Limits?>
        ) : FlowCollector<WalletLimits?> {
            override suspend fun emit(value: WalletLimits?) {
                // A null WalletLimits becomes a null Limits rather than being skipped.
                _downstream.emit(value?.externalPaymentLimit)
            }
        }
    }

    val actionsFlow = actions.asSharedFlow()

    // Opens the QR code onboarding only the first time.
    suspend fun onStart() {
        // Only a stored true skips this; a missing or false value leads to the onboarding.
        if (receiveRepository.store.get(KeyValueStore.Key("onboardingShown", Boolean::class)) != true) {
            actions.emit(
                value = NavigationEvent(
                    id = R.id.action_mainFragment_to_qrCodeOnBoardingFragment
                )
            )
            // The flag is set after emit. MutableSharedFlow() has no replay or buffer, so emit
            // suspends until current collectors receive the event. With no collectors, the event
            // is dropped and emit returns at once.
            receiveRepository.store.set(KeyValueStore.Key("onboardingShown", Boolean::class), true)
        }
    }
}
