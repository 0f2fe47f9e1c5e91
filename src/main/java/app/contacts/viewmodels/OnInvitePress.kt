package app.contacts.viewmodels

import app.choice.Choice

/** The add-recipients chip: the selector switches to its search. */
fun RecipientSelectorViewModel.onInvitePress() {
    _screenState.value = Choice.SecondChoice.INSTANCE
}
