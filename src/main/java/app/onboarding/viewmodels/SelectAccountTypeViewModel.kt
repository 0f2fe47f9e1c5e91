/*
 * Picks which account-type step the welcome screen shows and loads the welcome copy into
 * referralCodeState. Construction starts a coroutine that fetches that copy and begins collecting
 * permissionsRequestedFlow; each true value sets BUSINESS_ACCOUNT when the remote flag is true and
 * SELECT_ACCOUNT otherwise. Navigation directions go out through accountTypeEvents.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.lifecycle.viewModelScope
import app.extensions.launchCollectIn
import app.onboarding2.OnboardingRepository
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.keys.RemoteConfigKeys
import errors.OnboardingStep as AccountType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import referral.ReferralRepository

class SelectAccountTypeViewModel(
    internal val referralRepository: ReferralRepository,
    private val onboardingRepository: OnboardingRepository,
    internal val remoteConfig: RemoteConfigRepository
) : ViewModel() {

    internal val accountTypeState =
        MutableStateFlow<AccountType>(AccountType.SELECT_ACCOUNT)
    val accountTypeFlow = accountTypeState.asStateFlow()

    internal val accountTypeEvents = MutableSharedFlow<NavDirections>()
    val accountTypeEventsFlow = accountTypeEvents.asSharedFlow()

    private val referralCodeState = MutableStateFlow("")
    val referralCodeFlow = referralCodeState.asStateFlow()

    /**
     * isLenient makes the parser accept relaxed JSON, such as unquoted keys and values.
     */
    internal val json = Json { isLenient = true }

    init {
        viewModelScope.launch {
            // A failed fetch is ignored, so the state keeps the empty string.
            onboardingRepository.getWelcomeScreenCopy().fold(
                onSuccess = {
                    referralCodeState.value = it
                },
                onFailure = { }
            )
        }

        onboardingRepository.permissionsRequestedFlow.launchCollectIn(this) {
            if (it) {
                // Comparing with true makes a null or false flag both give SELECT_ACCOUNT; false
                // values from the permissions flow leave the current step unchanged.
                accountTypeState.value = if (remoteConfig.getBoolean(RemoteConfigKeys.businessWelcome) == true) {
                    AccountType.BUSINESS_ACCOUNT
                } else {
                    AccountType.SELECT_ACCOUNT
                }
            }
        }
    }
}
