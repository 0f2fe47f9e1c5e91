package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.state.ExportButtonState
import state.UiState
import uistate.ButtonState

/** The app's action button ([app.buttons.ActionButton]) showing progress while [buttonState] is loading. */
@Composable
fun ActionButton(
    clickHandler: () -> Unit,
    logTag: String,
    modifier: Modifier = Modifier,
    buttonState: ExportButtonState,
    title: String,
) = app.buttons.ActionButton(
    clickHandler, logTag, modifier, text = title,
    state = if ((buttonState as? UiState.Loading)?.isLoading == true) ButtonState.Loading else ButtonState.Enabled,
)

/** An icon-only [app.buttons.ActionButton]. */
@Composable
fun IconActionButton(
    onClick: () -> Unit,
    logTag: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    iconResource: Painter,
) = app.buttons.ActionButton(onClick, logTag, modifier, contentDescription = contentDescription, painter = iconResource)
