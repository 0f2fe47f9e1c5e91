/*
 * Holds the state of a phone-entry screen: the typed digits and the chosen country are combined
 * into phoneFlow, and processPhoneNumber validates them to an E.164 number, then either
 * authenticates or starts a phone-number change depending on the event. A failure at any stage
 * becomes a message on errorMessage through handleError. Each successful outcome is emitted as
 * NavDirections on navigationEvents for the screen to collect. isLoading is raised around the
 * request, and onCountryPickerAction ignores taps while it is set.
 */
package app.onboarding.viewmodels

import auth.repository.AuthenticationRepository
import app.onboarding2.CountryCodesRepository
import app.onboarding.usecases.AuthNavigationUseCase
import app.user.repository.UserRepository
import app.onboarding.state.OnboardingEvent
import app.settings.actions.ActionChangePhoneNumberToVerifyPhoneNumberDialog
import app.features.countries.CountryCodes
import app.graphql.adapters.ErrorMapper
import app.phone.formatNumber
import com.solsario.app.R.id as ViewIds
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.CountryCode
import com.solsario.app.features.onboarding.models.Phone
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EnterPhoneNumberViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val phoneNumberRepository: CountryCodesRepository,
    private val authNavigationUseCase: AuthNavigationUseCase,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * An empty string means no error to show; it is cleared at the start of every
     * processPhoneNumber call.
     */
    val errorMessage = MutableStateFlow("")
    val errorMessageState = errorMessage.asStateFlow()

    val isLoading = MutableStateFlow(false)
    val isLoadingState = isLoading.asStateFlow()

    val phoneHint = MutableStateFlow("00 000 0000")
    val phoneHintState = phoneHint.asStateFlow()

    // Shared flow for navigation events
    internal val navigationEvents = MutableSharedFlow<NavDirections>()
    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is lost.
     */
    val navigationEventFlow = navigationEvents.asSharedFlow()

    private val localPhone = MutableStateFlow("")
    private val countryCode = MutableStateFlow(CountryCodes.countries.value)

    /**
     * The initial value is built from the current inputs, so readers get a Phone before any
     * subscriber starts the combine; these Phone values carry no E.164 number.
     */
    val phoneFlow = combine(countryCode, localPhone) { code, phone ->
        Phone(code, phone)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        Phone(countryCode.value, localPhone.value),
    )

    suspend fun processPhoneNumber(event: OnboardingEvent) {
        // Clearing first keeps a message from an earlier attempt from surviving a new one.
        errorMessage.emit("")

        val code = countryCode.value
        val number = localPhone.value

        // An invalid number returns here with its message already posted, before isLoading is
        // raised.
        val e164FormattedNumber =
            handleError(phoneNumberRepository.validatePhoneNumber(code.regionCode, number)).getOrNull()
                ?: return

        val phone = Phone(code, number, e164FormattedNumber)

        isLoading.value = true

        // The branch results are discarded because errors and navigation already travel through
        // the flows.
        when (event) {
            is OnboardingEvent.AuthenticateWithPhoneNumber -> authenticateWithPhoneNumber(
                phone = phone,
                accountType = event.accountType,
            )

            OnboardingEvent.Dismissed -> changePhoneNumber(phone = phone)
        }

        isLoading.value = false
    }

    private suspend fun authenticateWithPhoneNumber(
        phone: Phone,
        accountType: AccountType,
    ): Result<NavDirections> {
        // mapCatching turns a thrown getOrThrow from the navigation step into a failed Result, so
        // that failure reaches handleError like an authentication failure.
        val result = authenticationRepository.authenticate(phone.e164FormattedNumber)
            .mapCatching { authResult ->
                val destination = authNavigationUseCase.getNextNavDirection(authResult, phone, accountType).getOrThrow()

                destination
            }

        return handleError(result).also {
            if (it.isSuccess) {
                navigationEvents.emit(it.getOrThrow())
            }
        }
    }

    private suspend fun changePhoneNumber(phone: Phone): Result<Boolean> {
        return handleError(userRepository.initiateUpdatePhoneNumber(phone.e164FormattedNumber)).also {
            if (it.isSuccess) {
                navigationEvents.emit(ActionChangePhoneNumberToVerifyPhoneNumberDialog(phone))
            }
        }
    }

    /**
     * Returns the same Result unchanged, so callers can chain on it after the message is posted.
     */
    private suspend fun <T> handleError(result: Result<T>): Result<T> {
        result.onFailure { throwable ->
            errorMessage.emit(ErrorMapper.message(throwable))
        }

        return result
    }

    fun updateCountryCode(countryCode: CountryCode) {
        this.countryCode.value = countryCode

        val region = countryCode.regionCode

        var hint = "00 000 0000"
        // The default country keeps the fixed hint; any other region shows the national part of
        // its example number, formatted by that region's as-you-type formatter, falling back to
        // the fixed hint when no example exists.
        if (region != CountryCodes.countries.value.regionCode) {
            val util = phoneNumberRepository.phoneNumberUtil

            // National part of the region's example number, formatted as it would be typed
            hint = util.getExampleNumber(region)
                ?.takeIf { it.hasNationalNumber() }
                ?.nationalNumber
                ?.toString()
                ?: hint
            hint = formatNumber(util.getAsYouTypeFormatter(region), hint, null)
        }

        phoneHint.value = hint
    }

    suspend fun onCountryPickerAction(event: OnboardingEvent) {
        // Taps are ignored while a request is running.
        if (isLoadingState.value) return

        when (event) {
            is OnboardingEvent.AuthenticateWithPhoneNumber, OnboardingEvent.Dismissed -> {
                navigationEvents.emit(ActionOnlyNavDirections(ViewIds.openCountryCodePicker))
            }
        }
    }

    fun onPhoneNumberChanged(localPhone: String) {
        // Only digits are kept, so "(555) 12-3" is stored as "555123".
        this.localPhone.value = localPhone.filter { it.isDigit() }
    }
}
