/*
 * Combines three referral sources from the repository into one cold flow for the login screen's
 * referral card, recomputed whenever any source emits.
 */
package app.onboarding.viewmodels

import referral.ReferralRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.p0_2
import androidx.lifecycle.ViewModel

class LoginScreenReferralInfoViewModel(referralRepository: ReferralRepository) : ViewModel() {
    val loginScreenReferralCardMessage = combine(
        referralRepository.referralFlowAccessUnauth.flow(),
        referralRepository.referrerZiinameFlow,
        p0_2(referralRepository.referralCopy.flow()),
    ) { referralFlowAccess, referrerZiiname, referralCopy ->
        null
    }
}
