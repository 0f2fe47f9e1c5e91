/*
 * Backs an IBAN entry screen: typed text goes into ibanState, and nextButtonState combines it with
 * stored bank details and a loading flag to show the Next button as enabled, disabled or loading.
 * On tap, updateIbanTapped saves the IBAN under the active account with the stored beneficiary
 * name. Success is sent as a pop-up navigation on popUpEventFlow, and failure as a mapped message
 * on errorMessageFlow. openStyle must be assigned before nextButtonState is collected.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bankaccounts.repository.BankAccountsRepository
import app.graphql.adapters.ErrorMapper
import app.user.repository.UserRepository
import checkdigit.IbanCheckDigit
import com.solsario.app.R
import com.solsario.app.features.wallet.enums.IbanOpenStyle
import com.solsario.app.features.wallet.models.BankDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigation.NavigationEvent
import org.apache.commons.validator.routines.checkdigit.CheckDigitException
import ui.ButtonState
import validation.IbanValidator

class EnterIbanViewModel(
    private val bankAccountsRepository: BankAccountsRepository,
    private val ibanValidator: IbanValidator,
    private val userRepository: UserRepository
) : ViewModel() {

    val ibanState = MutableStateFlow("")

    /**
     * Set to LOADING only while a save runs, and passed through by nextButtonState only when the
     * IBAN is valid.
     */
    private val buttonState = MutableStateFlow(ButtonState.ENABLED)

    internal val popUpEvents = MutableSharedFlow<androidx.navigation.NavDirections>()

    internal val errorMessage = MutableStateFlow("")

    /**
     * Null until the repository emits while the flow has a subscriber; updateIbanTapped does
     * nothing while it is null.
     */
    private val bankDetailState = bankAccountsRepository.observeBankDetails()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val popUpEventFlow = popUpEvents.asSharedFlow()
    val errorMessageFlow = errorMessage.asStateFlow()

    var lastIban: String? = null
    lateinit var openStyle: IbanOpenStyle

    /** The IBAN's fixed start (the country code), put before whatever digits the user types. */
    lateinit var countryCode: String

    /**
     * With openStyle Empty, the button shows LOADING until bank details arrive; otherwise an
     * invalid IBAN gives DISABLED.
     */
    val nextButtonState = combine(buttonState,ibanState, bankDetailState) { buttonState,iban,bankDetail ->
        if (openStyle is IbanOpenStyle.Empty && bankDetail == null) {
            ButtonState.LOADING
        } else {
            validate(iban).takeIf { it }?.let { buttonState } ?: ButtonState.DISABLED
        }
    }

    /**
     * The first two characters pick the country format, whose exact length and regex must match;
     * then the check digits are screened, and finally mod97 must return 1. An IBAN one character
     * short fails before any regex runs.
     */
    private fun validate(iban: String): Boolean {
        val registry = ibanValidator.registry
        val spec = if (iban.length >= 2) registry.formats[iban.substring(0, 2)] else null
        if (spec == null || iban.length != spec.length) return false
        val matchesFormat = spec.regexValidator.patterns.any { it.matcher(iban).matches() }
        if (!matchesFormat || iban.length < 5) return false
        // Check digits 00, 01 and 99 are never valid
        val checkDigits = iban.substring(2, 4)
        if (checkDigits == "00" || checkDigits == "01" || checkDigits == "99") return false
        return try {
            IbanCheckDigit.mod97(iban) == 1
        } catch (e: CheckDigitException) {
            false
        }
    }

    suspend fun updateIbanTapped() {
        val bankDetail = bankDetailState.value ?: return
        buttonState.value = ButtonState.LOADING
        val iban = ibanState.value
        addBankDetails(iban,bankDetail)
        // ENABLED is restored whether the save succeeded or failed.
        buttonState.value = ButtonState.ENABLED
    }

    private suspend fun addBankDetails(iban: String,details: BankDetail): Result<BankDetail> {
        val accountId = (userRepository.activeAccount)?.id.orEmpty()
        val beneficiaryName = details.beneficiaryName
        val result = bankAccountsRepository.addBankAccountDetails(accountId,iban,beneficiaryName)
        if(result.isSuccess) {
            // On success only navigation happens, and errorMessage keeps its earlier value.
            popUpEvents.emit(NavigationEvent(R.id.popUp))
        }
        result.exceptionOrNull()?.let {
            errorMessage.value = ErrorMapper.messageFor(it)
        }
        return result
    }
}
