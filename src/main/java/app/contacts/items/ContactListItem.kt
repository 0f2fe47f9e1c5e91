/*
 * Holds an account together with its selection flag for a contact list.
 */
package app.contacts.items

import app.common.StabilityMarker
import com.solsario.app.features.user.models.Account

data class ContactListItem(
    val account: Account,
    val selected: Boolean
) : StabilityMarker()
