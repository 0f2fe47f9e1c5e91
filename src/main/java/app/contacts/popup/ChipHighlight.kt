package app.contacts.popup

import app.databinding.AvatarBindingBase

/** The remove popup's dismiss: the chip it was opened for is no longer highlighted. */
internal class ChipHighlight(private val avatar: AvatarBindingBase) : () -> Unit {
    override fun invoke() {
        avatar.root.isSelected = false
    }
}
