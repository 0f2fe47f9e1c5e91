package app.compose.tappable

import androidx.compose.ui.Modifier

/** [tappableWithLog] with its arguments in call order: logged view name, description, enabled, action. */
fun Modifier.namedClickable(
    viewName: String,
    contentDescription: String?,
    enabled: Boolean,
    onClick: () -> Unit,
): Modifier = tappableWithLog(viewName, enabled, contentDescription, onClick = onClick)
