/*
 * Click callback that launches PersonalVerifyFullNameCoroutine in the personal view model's scope,
 * turning a button tap into a change-name screen event for the account.
 */
package app.callToAction

import androidx.lifecycle.viewModelScope
import com.solsario.app.features.user.models.PersonalAccount
import kotlinx.coroutines.launch

class VerifyFullNameLambda(
    private val viewModel: PersonalCallToActionCardsViewModel,
    private val account: PersonalAccount
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            PersonalVerifyFullNameCoroutine(viewModel, account).invoke()
        }
    }
}
