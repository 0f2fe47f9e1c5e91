/*
 * Draws a horizontal separator, with a placeholder-coloured line, then the invite icon, then a
 * second line, all centred vertically in one row.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solsario.app.R

@Composable
fun InviteRow(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // Both dividers take weight 1, so they split the width left over after the icon equally and
    // keep the icon in the middle of the row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        Divider(
            Modifier.weight(1f),
            color = colorResource(id = R.color.colorLabelPlaceholder)
        )

        // The text argument is used only as the icon's content description and defaults to an
        // empty string; the small horizontal padding spaces the 16 dp icon from both lines.
        Icon(
            painter = painterResource(id = R.drawable.ic_invite),
            contentDescription = text,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.small),
                    vertical = 0.dp
                )
                .size(16.dp),
            tint = colorResource(id = R.color.colorLabelPlaceholder)
        )

        Divider(
            Modifier.weight(1f),
            color = colorResource(id = R.color.colorLabelPlaceholder)
        )
    }
}
