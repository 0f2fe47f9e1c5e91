/*
 * Holds an account for a chip, with selection defaulting to false.
 */
package app.contacts.items

import app.common.StabilityMarker
import com.solsario.app.features.user.models.Account

data class UserChipListItem(
    val account: Account,
    val selected: Boolean = false
) : StabilityMarker()
