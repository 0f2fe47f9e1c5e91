/*
 * Callback that launches ReceiveSearchCoroutine as the coroutine body in the receive fragment's
 * view lifecycle scope, so it is cancelled when that view is destroyed.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.solsario.app.features.wallet.fragments.ReceiveFragment

class OnSearchTappedReference(
    private val fragment: ReceiveFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ReceiveSearchCoroutine(fragment)
        )
    }
}
