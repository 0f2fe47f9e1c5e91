/*
 * Suspending action that emits a change-name screen event prefilled with the account's full name.
 */
package app.callToAction

import app.graphql3.ActionGlobalChangeNameFragment
import com.solsario.app.features.user.models.PersonalAccount

class PersonalVerifyFullNameCoroutine(
    private val viewModel: PersonalCallToActionCardsViewModel,
    private val account: PersonalAccount
): suspend () -> Unit {
    override suspend fun invoke() {
        // A null full name becomes an empty string rather than stopping the event.
        viewModel.eventChannel.emit(ActionGlobalChangeNameFragment(name = account.fullName.orEmpty()))
    }
}
