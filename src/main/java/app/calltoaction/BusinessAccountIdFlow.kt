/*
 * Each upstream user becomes the id of its first business account. The result is null when the
 * user, the list or its first entry is missing, and there is one emission per upstream value.
 */
package app.calltoaction

import com.solsario.app.features.user.models.UserV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusinessAccountIdFlow(
    private val upstream: Flow<UserV2?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            object : FlowCollector<UserV2?> {
                override suspend fun emit(value: UserV2?) =
                    collector.emit(value?.businessAccounts?.firstOrNull()?.id)
            },
        )
    }
}
