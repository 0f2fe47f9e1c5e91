package app.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.models.AccountType
import errors.OnboardingStep
import kotlinx.coroutines.launch

/** The account-type screen's taps: a chosen type goes on to the phone number through AccountTypeTapCoroutine. */
fun SelectAccountTypeViewModel.onPersonalAccountTap() {
    viewModelScope.launch { AccountTypeTapCoroutine(AccountType.PERSONAL, this@onPersonalAccountTap)() }
}

fun SelectAccountTypeViewModel.onBusinessAccountTap() {
    viewModelScope.launch { AccountTypeTapCoroutine(AccountType.BUSINESS, this@onBusinessAccountTap)() }
}

/** Back on the business welcome returns to the personal/business choice. */
fun SelectAccountTypeViewModel.onBackButtonTapped() {
    accountTypeState.value = OnboardingStep.SELECT_ACCOUNT
}
