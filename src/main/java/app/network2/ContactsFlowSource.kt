package app.network2

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A watched query (Network2.watchQuery) as a flow of its data: each response that carries data passes it on, in order;
 * a response without data is skipped. Errors of the watch itself reach the collector unchanged.
 */
class ContactsFlowSource<D : Query.Data>(
    private val upstream: Flow<ApolloResponse<D>>,
    val network: Network2,
    val query: Query<D>,
) : Flow<D> {
    override suspend fun collect(collector: FlowCollector<D>) {
        upstream.collect { response -> response.data?.let { collector.emit(it) } }
    }
}
