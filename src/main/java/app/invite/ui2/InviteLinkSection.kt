/*
 * Shows an invite link as one row: the profile's avatar, the link text, and an optional tinted
 * share icon. The avatar and icon are padded and sized from dimension resources, while the text
 * takes whatever width remains between them.
 */
package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.StyledText
import app.buttons.SymbolAvatar
import app.profile.UserProfile
import com.solsario.app.R

@Composable
fun InviteLinkSection(
    profile: UserProfile,
    inviteLink: String,
    shouldIncludeShareButton: Boolean = true
) {
    // Children are centred vertically so the one-line text lines up with the avatar and icon,
    // which have different sizes.
    Row(verticalAlignment = Alignment.CenterVertically) {
        val imageSize = dimensionResource(R.dimen.avatarSmall)
        SymbolAvatar(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.tiny))
                .size(imageSize),
            profile = profile
        )
        // Weight 1f gives the text the width left over once the fixed-size avatar and icon are
        // measured, and maxLines 1 keeps a long link on a single line.
        StyledText(
            modifier = Modifier.weight(1f),
            text = inviteLink,
            color = colorResource(R.color.colorLabelSecondary),
            maxLines = 1
        )
        // When the flag is false the row ends with the text, which then stretches to the row's
        // end.
        if (shouldIncludeShareButton) {
            val shareButtonSize = dimensionResource(R.dimen.standard)
            // The share dialog title string also serves as the icon's accessibility description.
            Image(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = stringResource(R.string.inviteLinkShareDialogTitle),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.tiny))
                    .size(shareButtonSize),
                colorFilter = ColorFilter.tint(colorResource(R.color.colorTintPrimary))
            )
        }
    }
}
