/*
 * Click listener that runs ConfirmCashoutTapCoroutine in the view model's scope, so the work
 * continues after the fragment's view is gone and stops when the view model is cleared.
 */
package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import kotlinx.coroutines.launch
import app.wallet.viewmodels.ConfirmCashoutTapCoroutine

class ConfirmCashoutClickListener(
    private val fragment: ConfirmCashoutFragment,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.apply {
            val vm = viewModel
            vm.viewModelScope.launch { ConfirmCashoutTapCoroutine(vm).run() }
        }
    }
}
