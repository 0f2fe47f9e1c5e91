package app.common

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The app's spinner: a circular progress indicator with the given stroke width in dp. */
@Composable
fun ProgressIndicator(strokeWidth: Float) = CircularProgressIndicator(strokeWidth = strokeWidth.dp)
