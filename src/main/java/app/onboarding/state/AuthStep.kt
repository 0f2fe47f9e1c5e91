/*
 * Models where onboarding authentication stands: either nothing is in progress, or a phone-number
 * check is running with its SMS challenge, account type and phone.
 */
package app.onboarding.state

import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.Phone

sealed class AuthStep
{
    object Idle : AuthStep()

    data class PhoneNumberVerify(
                                   val smsVerification :  AuthChallengeType.SmsVerification,
                                   val accountType     :  AccountType,
                                   val phone           :  Phone
    ):       AuthStep()
}
