/*
 * Draws a single message as a colored bubble whose text color, background and corner shape depend
 * on whether the message is incoming or outgoing. The font size is chosen from the text's
 * direction. The background is applied before the padding, so the text sits inset within the
 * colored shape.
 */
package app.transactions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import app.text.TextDirection
import theme.LocalTypography
import app.transactions.items.MessageContent
import com.solsario.app.R

@Composable
fun MessageText(message: MessageContent, modifier: Modifier = Modifier) {
    val radius = dimensionResource(R.dimen.radiusMedium)
    // Preview rendering or left-to-right text uses the small size; only right-to-left text at
    // runtime gets the medium size. The dimension's raw number is reused as sp, so a 14dp resource
    // yields 14sp.
    val size =
        dimensionResource(
            if (LocalInspectionMode.current || !TextDirection.isRtl(message.text))
                R.dimen.textSizeSmall else R.dimen.textSizeMedium
        ).value
    val typography = LocalTypography.current
    val style = typography.caption.copy(
        color = when (message) {
            is MessageContent.IncomingMessage -> {
                colorResource(R.color.colorLabelPrimary)
            }

            is MessageContent.OutgoingMessage -> {
                colorResource(R.color.colorLabelOnTintPrimary)
            }
        },
        fontSize = size.sp
    )
    Text(
        text = message.text,
        modifier = modifier.background(
            color = when (message) {
                is MessageContent.IncomingMessage -> {
                    colorResource(R.color.colorBackgroundSecondary)
                }

                is MessageContent.OutgoingMessage -> {
                    colorResource(R.color.colorBackgroundCta)
                }
            }, shape = when (message) {
                is MessageContent.IncomingMessage -> {
                    RoundedCornerShape(topStart = radius, bottomEnd = radius)
                }

                is MessageContent.OutgoingMessage -> {
                    RoundedCornerShape(topEnd = radius, bottomStart = radius)
                }
            }
        ).padding(
            horizontal = dimensionResource(R.dimen.mini),
            vertical = dimensionResource(R.dimen.tiny)
        ),
        style = style
    )
}
