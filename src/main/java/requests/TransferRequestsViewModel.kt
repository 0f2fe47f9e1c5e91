/*
 * Streams the transfer requests for the active account, reloading whenever the repository's merged
 * state changes or a refresh Unit arrives.
 */
package requests

import androidx.lifecycle.ViewModel

import app.requests.approvals.RequestsRepository
import app.user.repository.UserRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TransferRequestsViewModel(
    val requestsRepository: RequestsRepository,
    val userRepository: UserRepository
) : ViewModel() {

    val events = MutableSharedFlow<Unit>()

    /**
     * onStart emits one Unit so that loading starts before any trigger. Each trigger restarts the
     * active-account lookup, which skips null accounts, and an account change switches the stream
     * to that account's requests.
     */
    val requests = merge(requestsRepository.mergedState, events)
        .onStart { emit(value = Unit) }
        .flatMapLatest { userRepository.activeAccountFlow.mapNotNull { it?.id } }
        .flatMapLatest { requestsRepository.getAccountRequests(it) }
        .onEach { data -> data.size }
}
