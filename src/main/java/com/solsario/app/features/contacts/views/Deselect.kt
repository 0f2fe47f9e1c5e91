/*
 * Clears the selected state on a chip binding's root view.
 */
package com.solsario.app.features.contacts.views

import app.databinding.AvatarBindingBase

internal class Deselect(private val chip: AvatarBindingBase) : () -> Unit {
	override fun invoke() {
		chip.root.isSelected = false
	}
}
