/*
 * Maps each user from upstream to the first entry of its businessAccounts list. It emits null when
 * the user or the list is null, or the list is empty, and emits once per upstream value, in order.
 */
package app.calltoaction

import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusinessAccountFlow(
    private val upstream: Flow<UserV2?>,
) : Flow<BusinessAccount?> {
    override suspend fun collect(collector: FlowCollector<BusinessAccount?>) {
        upstream.collect(
            object : FlowCollector<UserV2?> {
                override suspend fun emit(value: UserV2?) =
                    collector.emit(value?.businessAccounts?.firstOrNull())
            },
        )
    }
}
