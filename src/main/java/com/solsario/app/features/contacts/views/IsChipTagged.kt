/*
 * Identifies chip views by a UserChipListItem tag, excluding the class-tagged button and search
 * field.
 */
package com.solsario.app.features.contacts.views

import android.view.View
import app.contacts.items.UserChipListItem

internal object IsChipTagged : (View) -> Boolean {
	override fun invoke(view: View): Boolean {
		return view.tag is UserChipListItem
	}
}
