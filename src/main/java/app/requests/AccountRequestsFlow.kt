package app.requests

import app.graphql3.AccountRequestsQuery
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the requests of each account requests query result.
internal class AccountRequestsFlow<T>(
    private val upstream: FlowCollector<AccountRequestsQuery.AccountRequestsRequests?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = (value as AccountRequestsQuery.AccountRequestsData).account.requests
        upstream.emit(data)
    }
}
