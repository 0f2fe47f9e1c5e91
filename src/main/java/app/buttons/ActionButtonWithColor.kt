package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An ActionButton with no background whose label takes the given colour. */
@Composable
fun ActionButtonWithColor(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    contentDescription: String? = null,
) = ActionButton(
    onClick = onClick,
    logTag = text,
    modifier = modifier,
    text = text,
    contentDescription = contentDescription,
    contentColor = color,
    backgroundColor = Color.Transparent,
)
