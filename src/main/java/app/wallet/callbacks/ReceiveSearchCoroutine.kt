/*
 * When invoked, emits an action on the receive fragment's view model that opens contact search to
 * start a request, titled with the receive-tab string. The scope argument is unused.
 */
package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import kotlinx.coroutines.CoroutineScope

class ReceiveSearchCoroutine(
    private val fragment: ReceiveFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.actions.emit(
            MainToSearchContactAction(
                SearchPurpose.OPEN_REQUEST_FLOW,
                R.string.searchContactsScreenTitleFromReceiveTab
            )
        )
    }
}
