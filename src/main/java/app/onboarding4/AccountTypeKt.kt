/*
 * Maps the onboarding AccountType to the API's AccountType2, one case for each value.
 */
package app.onboarding4

import app.api.inputs.AccountType2
import com.solsario.app.features.onboarding.models.AccountType

fun AccountType.toAccountRole(): AccountType2 {
    return when (this) {
        AccountType.BUSINESS -> AccountType2.BUSINESS
        AccountType.PERSONAL -> AccountType2.PERSONAL
    }
}
