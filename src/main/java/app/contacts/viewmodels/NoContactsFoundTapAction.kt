/*
 * Handles a tap on the no-contacts-found state by emitting navigation to the invite screen through
 * the view model's shared flow.
 */
package app.contacts.viewmodels

import app.navigation.NavigationEvent
import com.solsario.app.R

class NoContactsFoundTapAction(private val viewModel: RecipientSelectorViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.emit(NavigationEvent(R.id.openInviteFragment))
    }
}
