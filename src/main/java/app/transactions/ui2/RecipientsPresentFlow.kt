package app.transactions.ui2

import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the composer has at least one recipient. */
class RecipientsPresentFlow(private val recipients: Flow<List<Account>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        recipients.collect { collector.emit(it.isNotEmpty()) }
    }
}

/** Key of a recipient list for the composer's state: the recipients' ids, in order. */
object VerificationCollector : (List<Account>) -> List<String> {
    override fun invoke(recipients: List<Account>): List<String> = recipients.map { it.id }
}
