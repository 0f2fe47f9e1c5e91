/*
 * Handles a tap on the success screen's next button. It hides the button, reads the stored
 * navigation direction from the screen's view model, and runs the follow-up continuation in the
 * kyc view model's scope.
 */
package app.kyc.navargs

import android.view.View
import androidx.lifecycle.viewModelScope
import app.kyc.actions.KycSuccessNextClickedContinuation
import com.solsario.app.features.kyc.fragments.KycSuccessFragment
import kotlinx.coroutines.launch

class KycSuccessNextClickListener(val fragment: KycSuccessFragment) :
    Function1<View, Unit> {
    override operator fun invoke(it: View) {
        val actionButtonViewModel = fragment.kycViewModel
        val navDirections = fragment.screenViewModel.navDirection
        // Set synchronously on the click, before the coroutine starts, so the button is hidden
        // while the continuation runs.
        actionButtonViewModel.visible.value = false
        actionButtonViewModel.viewModelScope.launch {
            KycSuccessNextClickedContinuation(navDirections, actionButtonViewModel).execute()
        }
    }
}
