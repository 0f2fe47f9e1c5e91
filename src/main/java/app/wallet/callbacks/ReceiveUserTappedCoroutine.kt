package app.wallet.callbacks

import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import kotlinx.coroutines.CoroutineScope

/** A top contact tapped on the Receive tab: opens the request composer for that contact. */
class ReceiveUserTappedCoroutine(
    private val fragment: ReceiveFragment,
    private val account: Account,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.actions.emit(forAccounts(account, ComposerType.Request))
    }
}
