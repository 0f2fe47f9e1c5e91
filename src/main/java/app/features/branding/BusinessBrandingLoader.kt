/*
 * On each invoke, reads the fragment's current view model and launches RemoveCoverTapCoroutine in
 * that view model's scope, so the work ends when the view model is cleared.
 */
package app.features.branding

import androidx.lifecycle.viewModelScope
import app.business.viewmodels.RemoveCoverTapCoroutine
import com.solsario.app.features.business.fragments.BusinessBrandingFragment
import kotlinx.coroutines.launch

class BusinessBrandingLoader(
    private val fragment: BusinessBrandingFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = RemoveCoverTapCoroutine(viewModel = viewModel))
    }
}
