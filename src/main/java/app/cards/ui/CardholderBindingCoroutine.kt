/*
 * A suspend lambda that, when launched, asks the fragment's view model to run fetchVgsCard. The
 * scope it receives is not used.
 */
package app.cards.ui

import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CardholderBindingCoroutine(
    val fragment: EnterCardDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    /** @suppress */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.fetchVgsCard()
    }
}
