/*
 * Maps a chip list item to the account it carries.
 */
package com.solsario.app.features.contacts.views

import app.contacts.items.UserChipListItem
import com.solsario.app.features.user.models.Account

internal object ChipToAccount : (UserChipListItem) -> Account {
	override fun invoke(item: UserChipListItem) = item.account
}
