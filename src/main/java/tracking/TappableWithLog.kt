package tracking

import androidx.compose.ui.Modifier
import app.compose.tappable.tappableWithLog as tappableWithLogModifier

/** The two-argument form (view name, tap callback) of app.compose.tappable.tappableWithLog. */
fun Modifier.tappableWithLog(viewName: String, onClick: () -> Unit): Modifier =
    tappableWithLogModifier(viewName, onClick = onClick)
