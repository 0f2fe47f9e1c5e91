/*
 * Tests whether a chip view's tagged account is in the given list; a view with any other tag fails
 * the cast.
 */
package com.solsario.app.features.contacts.views

import android.view.View
import app.contacts.items.UserChipListItem
import com.solsario.app.features.user.models.Account

internal class ChipInList(private val accounts: List<Account>) : (View) -> Boolean {
	override fun invoke(view: View): Boolean {
		return (view.tag as UserChipListItem).account in accounts
	}
}
