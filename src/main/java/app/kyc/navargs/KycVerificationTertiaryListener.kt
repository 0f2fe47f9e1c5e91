/*
 * Click handler for the verification screen's tertiary button. It launches the view model's retake
 * action in that view model's coroutine scope.
 */
package app.kyc.navargs

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.kyc.fragments.KycVerificationFragment
import kotlinx.coroutines.launch

class KycVerificationTertiaryListener(val fragment: KycVerificationFragment) :
    Function1<View, Unit> {
    override operator fun invoke(it: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // The tapped view is not used; only the fragment's current view model is consulted.
            viewModel.actOnRetakeTapped()
        }
    }
}
