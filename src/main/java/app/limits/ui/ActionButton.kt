/*
 * Draws a tappable icon whose a11yText is read by accessibility services and whose description
 * serves only as the test tag.
 */
package app.limits.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

/** An icon-only action: the [icon] at [iconSize], tagged [description], calling [action] when tapped. */
@Composable
fun ActionButton(
    action: () -> Unit,
    description: String,
    a11yText: String,
    icon: Painter,
    iconSize: Dp,
) {
    // size comes before clickable, so the touch area is exactly iconSize with no extra padding.
    Icon(
        painter = icon,
        contentDescription = a11yText,
        modifier = Modifier.testTag(description).size(iconSize).clickable(onClick = action),
    )
}
