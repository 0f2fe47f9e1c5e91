/*
 * Renders one list entry: an optional section heading above a tappable row that shows a round
 * tinted icon badge next to a title. Texts, colors, icons and sizes all come from resource ids,
 * either passed in or fixed in R. Tap handling is delegated to tappableWithLog, which receives the
 * item title's resource name as its label along with the enabled flag.
 */
package app.limits.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.ui.components.ThemedText
import app.buttons.StyledText
import app.compose.tappable.tappableWithLog
import com.solsario.app.ui.utils.resourceName

@Composable
fun WalletItem(
    titleResId: Int = 0,
    showTitle: Boolean = true,
    tintColorResId: Int,
    iconResId: Int,
    itemTitleResId: Int,
    enabled: Boolean = true,
    onTap: () -> Unit
) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // showTitle picks between a heading and a small spacer, so the row keeps a gap above
            // it either way. titleResId is read only on the heading branch.
            if (showTitle) {
                ThemedText(
                    text = stringResource(titleResId),
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.medium),
                        bottom = dimensionResource(id = R.dimen.small)
                    ),
                    color = colorResource(id = R.color.colorLabelSecondary)
                )
            } else {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.small)))
            }
            // Only the row is tappable; taps on the heading do nothing. enabled reaches
            // tappableWithLog and nothing else, so a disabled row looks the same as an enabled
            // one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .tappableWithLog(itemTitleResId.resourceName(), enabled = enabled, onClick = onTap),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Round tinted badge holding the item icon
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.smallActionButtonHeight))
                        .background(colorResource(id = tintColorResId), RoundedCornerShape(50)),
                    contentAlignment = Alignment.Center
                ) {
                    // RoundedCornerShape(50) means 50 percent corners on a square badge, so the
                    // tintColorResId background is a full circle. The icon is inset by mini
                    // padding and always tinted colorLabelOnTintPrimary, whatever the badge color.
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = "",
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.mini)),
                        tint = colorResource(id = R.color.colorLabelOnTintPrimary)
                    )
                }
                // Start padding of small separates the title from the badge. Its color is fixed to
                // colorLabelPrimary rather than following the tint.
                Column(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.small))) {
                    StyledText(
                        text = stringResource(
                            id = itemTitleResId
                        ), color = colorResource(id = R.color.colorLabelPrimary)
                    )
                }
            }
        }
}
