/*
 * Takes the entered passcode string and launches passcodeEntered with it on the passcode view
 * model's viewModelScope. It returns immediately, before that call completes.
 */
package app.settings.actions

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.settings.fragments.ChangePasscodeFragment
import kotlinx.coroutines.launch

class SubmitPasscodeAction(fragment: ChangePasscodeFragment) : (String) -> Unit {

    private val fragment: ChangePasscodeFragment

    init {
        this.fragment = fragment
    }

    override fun invoke(passcode: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.passcodeEntered(passcode) }
    }
}
