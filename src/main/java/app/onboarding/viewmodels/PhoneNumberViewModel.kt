/*
 * Holds the country code list for the phone number screen, seeded once at construction from the
 * repository's search. Code in this module writes phoneNumberState, and screens observe the
 * read-only phoneNumberStateFlow.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import app.onboarding2.CountryCodesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhoneNumberViewModel(
    internal val phoneNumberRepository: CountryCodesRepository,
) : ViewModel() {

    // region PhoneNumber
    internal val phoneNumberState = MutableStateFlow(
        phoneNumberRepository.searchCountryCodes(
            ""
        )
    )
    val phoneNumberStateFlow = phoneNumberState.asStateFlow()
    // endregion
}
