/*
 * Turns the status screen's button taps into read-only shared flows. The primary button emits a
 * pop navigation and the secondary button emits a share signal, each in its own viewModelScope
 * coroutine.
 */
package app.invite2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import referral.ReferralRepository
import app.sharing.ShareIntents
import app.user.repository.UserRepository

class ScratchCardStatusViewModel(
    val userRepository: UserRepository,
    val referralRepository: ReferralRepository,
    val sharingHelper: ShareIntents
) : ViewModel() {
    /**
     * These flows have no replay, so an emit with no active collector is dropped. The screen must
     * collect before any taps arrive.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    val shareEvents = MutableSharedFlow<Unit>()

    val navigationFlow = navigationEvents.asSharedFlow()
    val shareFlow = shareEvents.asSharedFlow()

    fun onPrimaryButtonTapped() {
        viewModelScope.launch { ScratchCardPrimaryTapCoroutine(this@ScratchCardStatusViewModel)() }
    }

    fun onSecondaryButtonTapped() {
        viewModelScope.launch { ScratchCardSecondaryTapCoroutine(this@ScratchCardStatusViewModel)() }
    }
}
