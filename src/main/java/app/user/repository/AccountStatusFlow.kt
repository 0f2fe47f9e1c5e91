/*
 * Turns a flow of possibly null accounts into a flow of their statuses. Emissions where the
 * account or its status is null are skipped. Each collection of this flow starts a new collection
 * of the source flow.
 */
package app.user.repository

import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.api.inputs.AccountStatus

public class AccountStatusFlow(private val source: Flow<Account?>) :
    Flow<AccountStatus> {
    override suspend fun collect(collector: FlowCollector<AccountStatus>) {
        source.collect(
            AccountStatusCollector(
                collector
            )
        )
    }

    public class AccountStatusCollector(private val collector: FlowCollector<AccountStatus>) :
        FlowCollector<Account?> {
        override suspend fun emit(value: Account?) {
            value?.status?.apply {
                collector.emit(this)
            }
        }
    }
}
