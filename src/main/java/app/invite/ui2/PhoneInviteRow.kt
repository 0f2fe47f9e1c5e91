/*
 * Renders one contact phone number as a row, with the number and an optional type label on the
 * left and messaging buttons on the right. The message button is always present, while a divider
 * and a WhatsApp button are added only when the number has a whatsAppUrl. Taps go to the supplied
 * callbacks, which default to do-nothing actions so the row can be shown without handlers.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.ImageButton
import app.buttons.StyledText
import app.buttons.ThemedText
import com.solsario.app.R
import com.solsario.app.features.contacts.models.PhoneNumber

@Composable
internal fun showPhoneInviteRow(
    phoneNumber: PhoneNumber,
    modifier: Modifier = Modifier,
    onMessageTap: () -> Unit = NoOpMessageAction,
    onWhatsappTap: () -> Unit = NoOpWhatsappAction,
) {

    Row(
        modifier = modifier
            .padding(dimensionResource(R.dimen.standard))
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the buttons, which pushes the
        // buttons to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            StyledText(text = phoneNumber.number)
            // type is used as a string resource id, and when it is null no secondary label is
            // drawn.
            phoneNumber.type?.let {
                ThemedText(
                    text = stringResource(it),
                    color = colorResource(R.color.colorLabelSecondary),
                )
            }
        }
        // The fixed test tag lets UI tests locate this button directly.
        ImageButton(
            painter = painterResource(R.drawable.ic_message),
            contentDescription = stringResource(R.string.invitesMessageButtonContentDescription),
            testTag = "InviteViaMessages",
            onClick = onMessageTap,
        )
        // Only whether whatsAppUrl is non-null matters here, because the button itself calls
        // onWhatsappTap.
        phoneNumber.whatsAppUrl?.let {
            // A 1dp-wide, medium-height vertical line separates the two buttons and is inset from
            // the message button by the tiny dimension.
            Divider(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.tiny))
                    .width(1.dp)
                    .height(dimensionResource(R.dimen.medium)),
                color = colorResource(R.color.colorLabelPlaceholder),
            )
            ImageButton(
                painter = painterResource(R.drawable.ic_whatsapp),
                contentDescription = stringResource(R.string.invitesWhatsappButtonContentDescription),
                testTag = "InviteViaWhatsapp",
                onClick = onWhatsappTap,
            )
        }

    }
}
