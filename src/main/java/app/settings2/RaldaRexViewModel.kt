/*
 * Keeps the policy URLs for the active account type and the current user's phone number up to
 * date. When either input changes, the repository is asked for a new URL flow, and flatMapLatest
 * drops the previous one. Each emitted value is written to raldaRexState.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.launchCollectIn
import app.raldarex.RaldaRexRepository
import app.settings.RaldaRexUrls
import app.user.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mapping.toAccountType

class RaldaRexViewModel(
    private val raldaRexRepository: RaldaRexRepository,
    userRepository: UserRepository,
) : ViewModel() {

    /**
     * Holds null until the first URL value arrives.
     */
    private val raldaRexState = MutableStateFlow<RaldaRexUrls?>(null)
    val raldaRexUiState = raldaRexState.asStateFlow()

    init {
        combine(
            userRepository.activeAccountFlow.filterNotNull().map { it.toAccountType() },
            userRepository.currentUserState.stateFlow().map { it?.phoneNumber }
        ) { accountType, phoneNumber ->
            raldaRexRepository.getPoliciesUrls(phoneNumber, accountType)
        }.flatMapLatest { it }
            .onEach { raldaRexState.value = it }
            .launchIn(viewModelScope)
    }
}
