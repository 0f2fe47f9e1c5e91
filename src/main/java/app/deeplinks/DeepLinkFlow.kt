/*
 * Narrows a shared stream of deep-link URIs to the ones a subscriber asked for. Each collect
 * attaches a new FilteredDeepLinkCollector to the upstream shared flow, so every subscriber
 * filters independently and receives only matching URIs. Collection suspends until the collecting
 * coroutine is cancelled, because a shared flow never completes.
 */
package app.deeplinks

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DeepLinkFlow(
    private val upstream: MutableSharedFlow<Uri>,
    private val scheme: String?,
    private val host: String?,
    private val pathSegments: Array<String>?,
    private val queryParameters: Set<String>?,
) : Flow<Uri> {
    override suspend fun collect(collector: FlowCollector<Uri>) {
        upstream.collect(
            collector = FilteredDeepLinkCollector(
                downstream = collector,
                scheme = scheme,
                host = host,
                pathSegments = pathSegments,
                queryParameters = queryParameters,
            )
        )
    }

    class FilteredDeepLinkCollector(
        private val downstream: FlowCollector<Uri>,
        private val scheme: String?,
        private val host: String?,
        private val pathSegments: Array<String>?,
        private val queryParameters: Set<String>?,
    ) : FlowCollector<Uri> {
        /**
         * Path segments must match whole and in order: filter ["payment_intent", "abc"] accepts
         * /payment_intent/abc but rejects /payment_intent. Every listed query name must appear,
         * and extra names are allowed.
         */
        override suspend fun emit(value: Uri) {
            // A null filter matches anything; query parameters only need to be present.
            val matchesFilters = (
                (scheme == null || value.getScheme() == scheme)
                    && (host == null || value.getHost() == host)
                    && (
                    pathSegments == null || pathSegments.contentEquals(
                        value.getPathSegments()
                            .toTypedArray()
                    )
                    )
                    && (queryParameters == null || value.getQueryParameterNames()?.containsAll(queryParameters) == true)
                )

            // URIs that do not match are dropped without notice.
            if (matchesFilters) downstream.emit(value = value)
        }
    }
}
