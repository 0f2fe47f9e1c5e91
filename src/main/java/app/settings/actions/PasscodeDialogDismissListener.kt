/*
 * Acts as a dismiss listener that starts logout on the passcode screen's viewModelScope. It runs
 * on every dismissal of the dialog it is attached to, whatever caused the dismissal. The dialog
 * argument is not used.
 */
package app.settings.actions

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.settings.fragments.ChangePasscodeFragment
import kotlinx.coroutines.launch

internal class PasscodeDialogDismissListener(fragment: ChangePasscodeFragment) : DialogInterface.OnDismissListener {

    private val fragment: ChangePasscodeFragment

    init {
        this.fragment = fragment
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.logout() }
    }
}
