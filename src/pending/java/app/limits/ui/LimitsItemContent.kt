package app.limits.ui

import androidx.compose.runtime.Composable
import com.solsario.app.features.wallet.models.Limits

@Composable
fun LimitsItemContent(
    limits: Limits
) {
    // Passes null for the support callback, unlike the transfer and received sections.
    LimitsDetailsContent(null, limits)
}
