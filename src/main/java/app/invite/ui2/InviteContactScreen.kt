/*
 * Renders a centered column for inviting one local contact: an avatar built from the contact, the
 * contact's name when it exists, a subtitle with the invite count, the Phone composable, and a
 * prompt to choose an invite method. The composable holds no state of its own. Everything it shows
 * comes from the contact and inviteCount arguments.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solsario.app.R
import com.solsario.app.features.contacts.models.LocalContact

import app.buttons.CaptionText
import components.CircleAvatarPlaceholder
import components.ThemedText

@Composable
fun InviteContactScreen(
  contact: LocalContact,
  inviteCount: Int,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    CircleAvatarPlaceholder(
      modifier = Modifier
        .padding(dimensionResource(R.dimen.medium))
        .size(dimensionResource(R.dimen.avatarXXLarge)),
      localContact = contact
    )

    // The name caption is skipped when fullName is null, so no empty caption and no top padding
    // for it is laid out.
    with(contact.fullName) {
      this?.let {
        CaptionText(
          text = it,
          modifier = Modifier.padding(top = dimensionResource(R.dimen.medium)),
          textAlign = TextAlign.Center
        )
      }
    }
    // The subtitle appears only for a positive count, so 0 or a negative value draws nothing.
    // getQuantityString receives inviteCount twice: once to pick the plural form and once as the
    // format argument, so a count of 3 selects the "other" form and inserts 3.
    if (inviteCount > 0) {
      ThemedText(
        text = LocalContext.current.resources
          .getQuantityString(
            R.plurals.inviteContactSubtitle,
            inviteCount,
            inviteCount
          ),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.micro)),
        textAlign = TextAlign.Center,
        color = colorResource(R.color.colorLabelSecondary)
      )
    }

    // A null fullName reaches Phone as an empty string, while the caption above is left out
    // instead.
    Phone(
      modifier = Modifier
        .padding(top = dimensionResource(R.dimen.standard), bottom = dimensionResource(R.dimen.mini))
        .height(dimensionResource(R.dimen.xxxLarge)),
      contact.fullName ?: ""
    )
    ThemedText(
      text = stringResource(R.string.selectInviteMethodLabel),
      textAlign = TextAlign.Center,
      modifier = Modifier.padding(bottom = dimensionResource(R.dimen.standard))
    )
  }
}
