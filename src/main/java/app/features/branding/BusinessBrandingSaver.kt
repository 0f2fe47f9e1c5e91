/*
 * On each invoke, reads the fragment's current view model and launches RemoveAvatarTapCoroutine in
 * that view model's scope, so the work ends when the view model is cleared.
 */
package app.features.branding

import androidx.lifecycle.viewModelScope
import app.business.viewmodels.RemoveAvatarTapCoroutine
import com.solsario.app.features.business.fragments.BusinessBrandingFragment
import kotlinx.coroutines.launch

class BusinessBrandingSaver(
    private val fragment: BusinessBrandingFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = RemoveAvatarTapCoroutine(viewModel = viewModel))
    }
}
