/*
 * Handles a tap on the introduction screen's next button. It first hides the keyboard for the
 * tapped view, then reads the challenge and launch style from the fragment's nav args. Finally, it
 * hands both to the view model's next-step action in a coroutine.
 */
package app.kyc.navargs

import android.view.View
import androidx.lifecycle.viewModelScope
import app.extensions.hideKeyboard
import com.solsario.app.features.kyc.fragments.KycIntroductionFragment
import kotlinx.coroutines.launch

internal class KycIntroductionViewListener(val fragment: KycIntroductionFragment) :
    Function1<View, Unit> {
    override operator fun invoke(it: View) {
        val activity = fragment.activity
        // activity is null when the fragment is not attached to one; the keyboard step is then
        // skipped, but the next action still runs.
        if (activity != null) {
            activity.hideKeyboard(it)
        }
        val viewModel = fragment.viewModel
        val challengeType = fragment.navArgs.challenge
        val challengeLaunchStyle = fragment.navArgs.challengeLaunchStyle
        // The args are read on the click thread before launch, and the coroutine runs in the view
        // model's scope, so it is cancelled when that view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.actOnNextTapped(challengeType, challengeLaunchStyle)
        }
    }
}
