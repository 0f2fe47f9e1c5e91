/*
 * Loads the wallet's limits once when the ViewModel is created and publishes the progress as a
 * DataState. The state moves from Initial to Loading, then to Loaded or DataStateError. It also
 * exposes whether the referral card should show, opens a support email, and starts the
 * invite-business action in viewModelScope.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DataState
import app.sharing.ShareIntents
import app.wallet.repository.WalletRepository
import app.common.mapError
import app.navigation.NavigationEvent
import app.user.repository.UserRepository
import referral.ReferralRepository
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.wallet.models.WalletLimits
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LimitsViewModel(
    private val walletRepository: WalletRepository,
    userRepository: UserRepository,
    referralRepository: ReferralRepository,
    private val sharingHelper: ShareIntents,
) : ViewModel() {
    /**
     * Starts as DataStateInitial, so collectors have a defined value before the loading coroutine
     * runs.
     */
    private val uiState = MutableStateFlow<DataState<WalletLimits>>(DataState.DataStateInitial())
    internal val events = MutableSharedFlow<NavigationEvent>()
    val sharedEvents = events.asSharedFlow()
    val state: StateFlow<DataState<WalletLimits>> = uiState.asStateFlow()
    /**
     * True only when access is non-null and includes FULL and the active account is non-null with
     * isActive true. A null account gives false.
     */
    val showReferralCard = combine(
        referralRepository.referralFlowAccess.asStateFlow().filterNotNull(),
        userRepository.getActiveAccountFlow()
    ) { access, activeAccount ->
        access.isAccessIn(LocalReferralFlowAccess.FULL)
                && activeAccount?.isActive == true
    }

    init {
        viewModelScope.launch {
            uiState.value = DataState.Loading()
            // fresh() is suspended in viewModelScope. The fold then takes the success branch first
            // and the failure branch second.
            val result = walletRepository.walletLimitsStore.fresh()
            result.fold({ limits ->
                uiState.value = if (limits != null) {
                    // A present limits object is wrapped as a one-element list. A null result
                    // becomes an empty Loaded list rather than an error.
                    DataState.Loaded(listOf(limits))
                } else {
                    DataState.Loaded(emptyList())
                }
            }, { ex ->
                uiState.value = DataState.DataStateError(ex.mapError())
            })
        }
    }

    fun onSupportButtonTap() {
        // Passes the request straight to the sharing helper, with no state change here.
        sharingHelper.sendSupportEmail()
    }

    fun onInviteBusinessTap() {
        // Runs the invite action as a coroutine in viewModelScope, with this ViewModel passed in,
        // so the action is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = OnInviteBusinessTapLambda(this))
    }
}
