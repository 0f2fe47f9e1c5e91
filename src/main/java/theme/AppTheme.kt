package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** The app's Compose theme: Material with the app's typography provided. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalTypography provides Typography()) {
        MaterialTheme(content = content)
    }
}
