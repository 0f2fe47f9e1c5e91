package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.bankaccounts.repository.BankAccountsRepository
import app.user.repository.UserRepository
import app.wallet.callbacks.ActionBeneficiaryToConfirm
import com.solsario.app.R
import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.NavigationEvent

/**
 * The cash-out beneficiary name step. In the New style it saves the bank account (IBAN from the
 * previous step) and goes on to confirm; in the Empty style it renames the saved account's
 * beneficiary and pops back.
 */
class EnterBeneficiaryNameViewModel(
    private val bankAccountsRepository: BankAccountsRepository,
    val accountRepository: UserRepository,
) : ViewModel() {

    lateinit var openStyle: BeneficiaryNameOpenStyle

    private val beneficiaryName = MutableStateFlow("")
    private val isSubmitting = MutableStateFlow(false)

    // A string resource id; 0 means no error.
    private val errorMessage = MutableStateFlow(0)
    private val events = MutableSharedFlow<NavDirections>()
    private val popEvents = MutableSharedFlow<NavigationEvent>()

    val eventsFlow = events.asSharedFlow()
    val secondaryEvents = popEvents.asSharedFlow()
    val isSubmittingState = isSubmitting.asStateFlow()
    val errorMessageState = errorMessage.asStateFlow()

    // Enabled once a name is typed, and never while a submit is running.
    val nextButtonState = combine(beneficiaryName, isSubmitting) { name, submitting ->
        name.isNotBlank() && !submitting
    }

    fun onBeneficiaryNameChange(name: String) {
        beneficiaryName.value = name
        errorMessage.value = 0
    }

    fun onClearTextRequest() {
        beneficiaryName.value = ""
    }

    fun onBackRequest() {
        viewModelScope.launch { events.emit(NavigationEvent(R.id.popUp)) }
    }

    fun onContinueRequest() {
        val name = beneficiaryName.value.trim()
        viewModelScope.launch {
            isSubmitting.value = true
            when (val style = openStyle) {
                is BeneficiaryNameOpenStyle.New -> {
                    val accountId = accountRepository.currentAccount()?.id.orEmpty()
                    val result = bankAccountsRepository.addBankAccountDetails(accountId, style.iban, name)
                    // Saved as the account's bank details, which the confirm step reads; passed as picked, it would
                    // pin that step to them, so an IBAN changed there would be saved but not used.
                    if (result.isSuccess) {
                        events.emit(ActionBeneficiaryToConfirm(style.amount, null))
                    } else {
                        errorMessage.value = R.string.cashoutErrorDialogMessage
                    }
                }
                BeneficiaryNameOpenStyle.Empty -> {
                    // Renames the beneficiary of the account's saved bank details: the repository hands its two
                    // arguments on to the API as (id, beneficiaryName).
                    val id = bankAccountsRepository.observeBankDetails().first()?.id
                    val result = id?.let { bankAccountsRepository.updateBeneficiaryName(it, name) }
                    if (result != null && result.isSuccess) {
                        // Through the cash-out's own graph: back to the confirmation (the root's pop closes the cash-out).
                        events.emit(NavigationEvent(R.id.popUp))
                    } else {
                        errorMessage.value = R.string.cashoutErrorDialogMessage
                    }
                }
            }
            isSubmitting.value = false
        }
    }
}
