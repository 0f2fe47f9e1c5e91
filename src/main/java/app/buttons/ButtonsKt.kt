/*
 * Builds a small call-to-action button by passing the small-size dimension resources and themed
 * colour defaults to CallToActionButtonGeneral. The optional text is drawn as content in the same
 * colour passed as textColor.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import s2.d_2

@Composable
fun SmallCallToActionButton(
    onClick: () -> Unit,
    logTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    label: String? = null,
    icon: d_2? = null,
    color: Color = colorResource(R.color.colorTintPrimary),
    backgroundColor: Color = colorResource(R.color.colorTintPrimaryLight),
) {
    // label falls back to text, so a button given only text still gets a label; if both are null,
    // null is passed.
    CallToActionButtonGeneral(
        onClick = onClick,
        modifier = modifier,
        logTag = logTag,
        height = dimensionResource(R.dimen.smallButtonHeight),
        horizontalPadding = dimensionResource(R.dimen.smallButtonHorizontalPadding),
        innerPadding = dimensionResource(R.dimen.micro),
        textColor = color,
        backgroundColor = backgroundColor,
        label = label ?: text,
        icon = icon,
    ) {
        // With null text the content lambda emits nothing.
        if (text != null) {
            ThemedText(
                text = text,
                color = color,
            )
        }
    }
}
