/*
 * Lays out an invite sheet for one local contact as a lazy column. It starts with a header item
 * for the contact, followed by one card row per phone number with message and WhatsApp actions.
 * The rows of a contact with several numbers are styled as one rounded group, with dividers
 * between them. Both callbacks receive the display name, the tapped number and every number of the
 * contact.
 */
package app.invite.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.invite.ui2.InviteContactScreen
import app.invite.ui2.showPhoneInviteRow
import com.solsario.app.R
import com.solsario.app.features.contacts.models.LocalContact

@Composable
public fun ContactInviteSheet(
  contact: LocalContact,
  index: Int,
  onWhatsAppTap: (name: String, phoneNumber: String, allPhoneNumbers: List<String>) -> Unit,
  onMessageTap: (name: String, phoneNumber: String, allPhoneNumbers: List<String>) -> Unit,
)  = LazyColumn(
  modifier = Modifier.fillMaxWidth().fillMaxHeight(),
  contentPadding = PaddingValues(
    dimensionResource(R.dimen.standard)
  ),
  horizontalAlignment = Alignment.CenterHorizontally,
) {
  // The header receives the sheet's index parameter as inviteCount; the loop below reuses the name
  // index for the phone position, shadowing this one.
  item {
    InviteContactScreen(
      contact = contact,
      inviteCount = index,
    )
  }

  contact.phoneNumbers.forEachIndexed { index, phoneNumber ->
    item {
      // Only the first row rounds its top corners and only the last row rounds its bottom corners,
      // so a single number gets a fully rounded card. With three numbers, row 0 is top-rounded,
      // row 1 is square and row 2 is bottom-rounded.
      val isFirst = index == 0
      val isLast = index == contact.phoneNumbers.lastIndex

      val shape = RoundedCornerShape(
        topStart = if (isFirst) dimensionResource(R.dimen.radiusMedium) else 0.dp,
        topEnd = if (isFirst) dimensionResource(R.dimen.radiusMedium) else 0.dp,
        bottomEnd = if (isLast) dimensionResource(R.dimen.radiusMedium) else 0.dp,
        bottomStart = if (isLast) dimensionResource(R.dimen.radiusMedium) else 0.dp,
      )

      // The shadow and the background use the same shape, so the elevation follows the rounded
      // corners chosen above.
      showPhoneInviteRow(
        phoneNumber = phoneNumber,
        modifier = Modifier
          .fillMaxWidth()
          .shadow(
            elevation = dimensionResource(R.dimen.elevationLow),
            shape = shape,
          )
          .background(colorResource(R.color.colorBackgroundElevatedHigh), shape),
        onMessageTap = {
          // Falls back to the number when the contact has no name
          onMessageTap(
            contact.fullName ?: phoneNumber.number,
            phoneNumber.number,
            contact.phoneNumbers.map { it.number },
          )
        },
        onWhatsappTap = {
          onWhatsAppTap(
            contact.fullName ?: phoneNumber.number,
            phoneNumber.number,
            contact.phoneNumbers.map { it.number },
          )
        },
      )

      // A divider follows every row except the last, so n numbers get n - 1 dividers.
      if (index < contact.phoneNumbers.lastIndex) {
        Divider(
            color = colorResource(R.color.colorLabelOnTintSecondary),
        )
      }
    }
  }
}
