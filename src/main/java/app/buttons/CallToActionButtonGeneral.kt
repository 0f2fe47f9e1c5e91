package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** The call-to-action button under the name ButtonsKt calls: [ActionButton] with its label as the content description. */
@Composable
fun CallToActionButtonGeneral(
    onClick: () -> Unit,
    modifier: Modifier,
    logTag: String,
    height: Dp,
    horizontalPadding: Dp,
    innerPadding: Dp,
    textColor: Color,
    backgroundColor: Color,
    label: String?,
    icon: Painter?,
    content: @Composable RowScope.() -> Unit,
) = ActionButton(
    onClick = onClick,
    logTag = logTag,
    modifier = modifier,
    contentDescription = label,
    painter = icon,
    contentColor = textColor,
    backgroundColor = backgroundColor,
    height = height,
    horizontalPadding = horizontalPadding,
    spacing = innerPadding,
    content = content,
)
