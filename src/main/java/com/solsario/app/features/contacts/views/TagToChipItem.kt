/*
 * Reads a chip view's UserChipListItem tag; any other view throws on the cast.
 */
package com.solsario.app.features.contacts.views

import android.view.View
import app.contacts.items.UserChipListItem

internal object TagToChipItem : (View) -> UserChipListItem {
	override fun invoke(view: View): UserChipListItem = view.tag as UserChipListItem
}
