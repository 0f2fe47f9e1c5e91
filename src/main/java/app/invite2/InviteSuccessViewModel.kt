/*
 * Holds the invite success screen's state and one-shot events; each tap handler launches a
 * separate coroutine class in viewModelScope, which reads and writes this view model's public
 * fields directly. Callers must set referReward and initialScratchCardState before the first tap
 * or before reading stateFlowLazy, because both lazies build from them.
 */
package app.invite2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.solsario.app.features.invite.models.ReferReward
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.remoteconfig.RemoteConfigRepository
import app.features.invite.InviteSuccessScreenState
import referral.ReferralRepository

class InviteSuccessViewModel(
    val referralRepository: ReferralRepository,
    val remoteConfig: RemoteConfigRepository
) : ViewModel() {

    lateinit var referReward: ReferReward

    lateinit var initialScratchCardState: InviteSuccessScreenState

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and with
     * collectors present emit suspends until each has taken it.
     */
    val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    // Starts out already completed, so no work is considered running.
    var job: CompletableJob = Job().also { it.complete() }

    val scratchCardStateLazy: Lazy<MutableStateFlow<InviteSuccessScreenState>> = lazy {
        MutableStateFlow(initialScratchCardState)
    }

    /**
     * Read-only view of the same flow, so observers see the writes CardTappedCoroutine makes
     * through scratchCardStateLazy.
     */
    val stateFlowLazy: Lazy<StateFlow<InviteSuccessScreenState>> = lazy {
        scratchCardStateLazy.value.asStateFlow()
    }

    fun onCardTapped() {
        viewModelScope.launch { CardTappedCoroutine(this@InviteSuccessViewModel)() }
    }

    fun topButtonTapped() {
        viewModelScope.launch { TopButtonTappedCoroutine(this@InviteSuccessViewModel)() }
    }

    fun bottomButtonTapped() {
        viewModelScope.launch { BottomButtonTappedCoroutine(this@InviteSuccessViewModel)() }
    }
}
