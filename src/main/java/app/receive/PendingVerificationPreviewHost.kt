/*
 * Shows the under-review content inside a full-width themed elevated card, passing the lambda
 * directly as content.
 */
package app.receive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.buttons.ElevatedCard as ThemedCard

@Composable
fun previewPendingVerification() {
    ThemedCard(
        modifier = Modifier.fillMaxWidth(),
        content = underReviewComposable
    )
}
