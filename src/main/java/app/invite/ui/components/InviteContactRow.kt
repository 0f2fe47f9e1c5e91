/*
 * Draws one row of the invite contact list as a horizontal Row. The row holds a round avatar, a
 * text column taking the leftover width, and an action button at the end. The caller decides
 * whether the friends caption shows and what the button says, and a tap passes the whole item
 * back.
 */
package app.invite.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import app.buttons.ActionButton
import app.buttons.BodyText
import app.buttons.CaptionText
import com.solsario.app.R
import com.solsario.app.features.contacts.models.NonUserLocalContactListItem
import components.CircleAvatarPlaceholder

/**
 * One contact of the invite list: avatar, name, the number of friends already on the app when
 * showFriendsCount, and the invite button, which hands the contact to onInviteTap.
 */
@Composable
fun InviteContactRow(
    item: NonUserLocalContactListItem,
    showFriendsCount: Boolean,
    buttonText: String,
    onInviteTap: (NonUserLocalContactListItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard), vertical = dimensionResource(R.dimen.tiny)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleAvatarPlaceholder(Modifier.size(dimensionResource(R.dimen.avatarStandard)), item.localContact)
        // weight(1f) gives the column all the width the avatar and button leave, which pushes the
        // button to the row's end.
        Column(modifier = Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen.small))) {
            // With no full name, the first phone number is shown; with neither, an empty string.
            BodyText(item.localContact.fullName ?: item.localContact.phoneNumbers.firstOrNull()?.number.orEmpty())
            if (showFriendsCount) {
                // totalFriendsOnSolsario is passed twice, once to pick the plural form and once as
                // the format argument. For example, 3 selects the English "other" form and fills
                // in 3.
                CaptionText(
                    LocalContext.current.resources.getQuantityString(
                        R.plurals.inviteContactSubtitle, item.totalFriendsOnSolsario, item.totalFriendsOnSolsario
                    )
                )
            }
        }
        // The lambda captures item, so each row hands back its own contact.
        ActionButton(onClick = { onInviteTap(item) }, logTag = "InviteContactButton", text = buttonText)
    }
}
