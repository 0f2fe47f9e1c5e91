/*
 * Holds the scratch-all screen's ScratchState, which starts at INITIAL_STATE, along with a one-off
 * event stream and the referrals to reveal. Each tap launches the cancel or scratch-all coroutine
 * in viewModelScope, and those coroutines read and write these fields.
 */
package app.invite2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.solsario.app.features.invite.models.Referral
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import referral.ReferralRepository
import states.ScratchState

class ScratchAllCardsViewModel(
    val referralRepository: ReferralRepository
) : ViewModel() {
    val eventFlow = MutableSharedFlow<Any>()
    val events = eventFlow.asSharedFlow()

    val state = MutableStateFlow(ScratchState.INITIAL_STATE)
    val stateFlow = state.asStateFlow()

    /**
     * This must be assigned before onScratchAllTap runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referrals: List<Referral>

    fun onCancelTap() {
        viewModelScope.launch { ScratchAllCardsCancelCoroutine(this@ScratchAllCardsViewModel)() }
    }

    fun onScratchAllTap() {
        viewModelScope.launch { ScratchAllCardsTapCoroutine(this@ScratchAllCardsViewModel)() }
    }
}
