package app.invite.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.Box
import app.invite.ui2.InviteLinkSection
import com.solsario.app.R
import com.solsario.app.features.user.models.Account

/** The share-link card's content: the account's avatar and its invite link; empty until the account is known. */
@Composable
fun ReferralLinkCardContent(account: Account?, inviteLink: String) {
    if (account != null) {
        Box(Modifier.padding(dimensionResource(R.dimen.small))) {
            InviteLinkSection(account, inviteLink, shouldIncludeShareButton = true)
        }
    }
}
