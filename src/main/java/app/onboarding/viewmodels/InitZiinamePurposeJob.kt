/*
 * Loads username suggestions for the active account's name into the view model's list, all
 * unselected, and prefills a still-blank input with the first suggestion through nameEvents.
 */
package app.onboarding.viewmodels

import app.onboarding.SuggestedUsernameListItem

class InitZiinamePurposeJob(val viewModel: AccountInfoDelegateViewModel) {

    suspend fun execute() {
        val userRepository = viewModel.userRepository
        val activeAccount = userRepository.getActiveAccount()
        val name = activeAccount?.name ?: ""
        // A failed request returns early, keeping the old list and emitting nothing.
        val usernames = userRepository.getSuggestedUsernames(name).getOrNull() ?: return
        viewModel.usernamesState.value = usernames.map { SuggestedUsernameListItem(it, false) }

        if (viewModel.nameInput.value.isBlank() && usernames.isNotEmpty()) {
            viewModel.nameEvents.emit(usernames.first())
        }
    }
}
