package app.onboarding.viewmodels

import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.Phone

/** Sets the phone the code is checked and resent for; the account type travels in the screen's AuthStep. */
fun VerifyPhoneNumberViewModel.initWithData(phone: Phone, accountType: AccountType) {
    this.phone = phone
}
