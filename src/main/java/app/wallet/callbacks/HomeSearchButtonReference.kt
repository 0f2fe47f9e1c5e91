/*
 * Runs HomeSearchClickCollector.collect in the fragment view's lifecycle scope, which is cancelled
 * when that view is destroyed; invoking it while there is no view throws IllegalStateException.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.HomeFragment
import kotlinx.coroutines.launch

class HomeSearchButtonReference(
    private val fragment: HomeFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.apply {
            viewLifecycleOwner.lifecycleScope.launch { HomeSearchClickCollector(fragment).collect() }
        }
    }
}
