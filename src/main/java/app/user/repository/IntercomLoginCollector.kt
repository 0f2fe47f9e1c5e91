/*
 * Logs each collected account into Intercom as an identified user keyed by its id. The account is
 * passed to IntercomLoginCallback, so the follow-up attribute update uses the same account.
 */
package app.user.repository

import com.solsario.app.features.user.models.Account
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.flow.FlowCollector

internal class IntercomLoginCollector(private val viewModel: SupportRepository) :
    FlowCollector<Account> {
    override suspend fun emit(value: Account) {
        Intercom.client().loginIdentifiedUser(
            Registration.create().withUserId(value.id),
            IntercomLoginCallback(viewModel, value)
        )
    }
}
