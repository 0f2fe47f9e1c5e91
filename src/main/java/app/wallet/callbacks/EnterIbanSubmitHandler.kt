/*
 * On each click, launches EnterIbanOpenStyleCoroutine in the fragment's lifecycle scope, which
 * cancels it when the fragment is destroyed.
 */
package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.EnterIbanFragment
import kotlinx.coroutines.launch

internal class EnterIbanSubmitHandler(private val enterIbanFragment: EnterIbanFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        enterIbanFragment.lifecycleScope.launch { enterIbanFragment.EnterIbanOpenStyleCoroutine() }
    }

}
