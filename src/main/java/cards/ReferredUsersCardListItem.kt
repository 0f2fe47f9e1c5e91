/*
 * List destination for referred user accounts; as a plain class it compares by identity, not by
 * contents.
 */
package cards

import com.solsario.app.features.user.models.Account

class ReferredUsersCardListItem(
    val users: List<Account>,
    val primaryButtonAction: () -> Unit
) : Destination()
