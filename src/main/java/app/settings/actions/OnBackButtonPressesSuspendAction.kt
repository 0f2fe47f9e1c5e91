/*
 * Emits an ActionOnlyNavDirections holding R.id.pop into the view model's navigationEvents.
 * Because emit is a suspending call, this must run inside a coroutine.
 */
package app.settings.actions

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R
import com.solsario.app.features.settings.fragments.ChangePhoneNumberFragment

class OnBackButtonPressesSuspendAction(fragment: ChangePhoneNumberFragment) {

    private val fragment: ChangePhoneNumberFragment

    init {
        this.fragment = fragment
    }

    suspend operator fun invoke() {
        fragment.viewModel.navigationEvents.emit(ActionOnlyNavDirections(R.id.pop))
    }
}
