/*
 * Click handler that hides the soft keyboard for the tapped view, skipped if the fragment has no
 * context. It then launches EnterBeneficiaryNameInitCoroutine in the view's lifecycle scope, so it
 * ends with the fragment's view.
 */
package app.wallet.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment
import app.extensions.hideKeyboard
import kotlinx.coroutines.launch

internal class EnterBeneficiaryNameKeyboardHider(private val beneficiaryFragment: EnterBeneficiaryNameFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        beneficiaryFragment.context?.hideKeyboard(view)
        beneficiaryFragment.viewLifecycleOwner.lifecycleScope.launch {
            app.wallet.callbacks.EnterBeneficiaryNameInitCoroutine()
        }
    }
}
