package app.modifiers

import androidx.compose.ui.Modifier
import app.compose.tappable.tappableWithLog

/** A logged tap target whose label names it in the log and for accessibility. */
fun Modifier.labeledClickable(label: String, onClick: () -> Unit): Modifier =
    tappableWithLog(viewName = label, contentDescription = label, onClick = onClick)
