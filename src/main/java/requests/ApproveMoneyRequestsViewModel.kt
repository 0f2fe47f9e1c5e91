/*
 * Handles approve and decline taps on a transfer request by launching a one-shot handler object in
 * viewModelScope for each tap. Handlers push request objects, navigation events or error screens
 * into the shared events flow, which the UI reads through eventsFlow. emitError either logs or
 * records the throwable before emitting the error screen.
 */
package requests

import app.transactions.items.TransferRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

import app.requests.approvals.RequestsRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import logging.LoggerComposables

class ApproveMoneyRequestsViewModel(
    val requestsRepository: RequestsRepository
) : ViewModel() {

    private val logger by LoggerComposables.lazyLogger("ApproveMoneyRequestsVM")

    /**
     * With no replay or buffer, emits made while nothing collects are dropped, and emit suspends
     * until every collector takes the value.
     */
    val events = MutableSharedFlow<Any>()

    val eventsFlow = events.asSharedFlow()

    fun onApproveRequestTap(request: TransferRequest) = viewModelScope.launch { OnApproveRequestTap(request, this@ApproveMoneyRequestsViewModel)() }

    fun onDeclineRequestTap(requestId: String) = viewModelScope.launch { OnDeclineRequestTap(this@ApproveMoneyRequestsViewModel, requestId)() }

    suspend fun emitError(throwable: Throwable?) {
        if (throwable == null) {
            logger.error(null, UnknownErrorMessage)
        } else {
            recordException(throwable)
        }

        // The title is the localized message, falling back to the plain message, and it is null
        // when no throwable was given.
        events.emit(
            createErrorScreen(
                title = throwable?.run { localizedMessage ?: message }
            )
        )
    }
}
