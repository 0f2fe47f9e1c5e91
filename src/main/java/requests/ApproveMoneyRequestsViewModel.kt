package requests

import androidx.lifecycle.ViewModel

import app.requests.approvals.RequestsRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import logging.LoggerComposables

class ApproveMoneyRequestsViewModel(
    val requestsRepository: RequestsRepository
) : ViewModel() {

    private val logger by LoggerComposables.lazyLogger("ApproveMoneyRequestsVM")

    val events = MutableSharedFlow<Any>()

    val eventsFlow = events.asSharedFlow()

    suspend fun emitError(throwable: Throwable?) {
        if (throwable == null) {
            logger.error(null, UnknownErrorMessage)
        } else {
            recordException(throwable)
        }

        events.emit(
            createErrorScreen(
                title = throwable?.run { localizedMessage ?: message }
            )
        )
    }
}
