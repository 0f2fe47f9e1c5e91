package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solsario.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The delete-account information sheet's view model: proceeding is enabled once the user confirms. */
class DeleteAccountInformationViewModel : ViewModel() {
    data class State(val proceedEnabled: Boolean = false)

    private val state = MutableStateFlow(State())
    val stateFlow = state.asStateFlow()
    val navigationEvents = MutableSharedFlow<NavDirections>()

    fun onConfirmationChecked(isChecked: Boolean) {
        state.value = State(proceedEnabled = isChecked)
    }

    /** On to the passcode sheet that confirms the deletion. */
    fun onProceedClicked() {
        viewModelScope.launch {
            navigationEvents.emit(ActionOnlyNavDirections(R.id.action_deleteAccountInformationFragment_to_deleteAccountConfirmFragment))
        }
    }
}
