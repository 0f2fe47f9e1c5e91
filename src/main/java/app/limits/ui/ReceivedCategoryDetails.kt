/*
 * Shows the received-limit details by passing both arguments to LimitsDetailsContent.
 */
package app.limits.ui

import androidx.compose.runtime.Composable
import com.solsario.app.features.wallet.models.Limits

@Composable
fun ReceivedCategoryDetails(
    onSupportButtonTap: () -> Unit, limits: Limits
) {
    LimitsDetailsContent(onSupportButtonTap, limits)
}
