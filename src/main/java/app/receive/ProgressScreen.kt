/*
 * Shows a full-size elevated card whose only content is the pending-license composable.
 */
package app.receive

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.buttons.ElevatedCard

@Composable
fun showProgress() {
    ElevatedCard(modifier = Modifier
        .fillMaxSize())
    {
        pendingLicenseComposable()
    }
}
