/*
 * Draws a tappable row of an icon and a label, both white, each with a dark shadow: the icon gets
 * a blurred, shifted copy behind it, and the text gets a Shadow in its style. The clip comes first
 * in the modifier chain, so what the later modifiers and the content draw is cut to the small
 * rounded corners. Taps pass through tappableWithLog under a fixed tag. Without a handler, onClick
 * is the shared no-op instance.
 */
package app.business

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solsario.app.R
import app.compose.tappable.tappableWithLog
import theme.LocalAppTypography

@Composable
fun BusinessHeaderBrandingButton(textRes: Int, iconRes: Int, onClick: () -> Unit = NoOpAction.instance) {
    val clip = Modifier.clip(RoundedCornerShape(dimensionResource(R.dimen.radiusSmall)))
    // The padding comes after the tap modifier, so it sits inside the tappable area and the padded
    // margin also responds to taps.
    val tappableWithLog = clip.tappableWithLog("BusinessHeaderBrandingButton", onClick = onClick).padding(dimensionResource(R.dimen.tiny))
    Row(
        modifier = tappableWithLog,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Blurred, slightly shifted copy of the icon drawn behind it as a shadow
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.blur(dimensionResource(R.dimen.micro)).offset(x = (-1).dp),
                tint = colorResource(R.color.coverMask)
            )
            // Only this front copy carries a description, which is the label string, so
            // accessibility reads the label for the icon. Its end padding is the gap between the
            // icon and the text.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(textRes),
                modifier = Modifier.padding(end = dimensionResource(R.dimen.micro)),
                tint = colorResource(R.color.white100)
            )
        }
        // Offset is in pixels, so the text shadow falls 2 px right and 4 px down, with a 2 px
        // blur, in the same coverMask color as the icon's shadow.
        Text(
            text = stringResource(textRes),
            color = colorResource(R.color.white100),
            style = LocalAppTypography.current.bodySmall.copy(
                shadow = Shadow(
                    color = colorResource(R.color.coverMask),
                    offset = Offset(2.0f, 4.0f),
                    blurRadius = 2.0f
                )
            )
        )
    }
}
