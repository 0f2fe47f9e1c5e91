/*
 * Shows a label with the withdrawal duration collected from a state flow, and shows nothing while
 * that duration is null.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.transactions.ui.SecondaryText as InfoLabel
import com.solsario.app.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LazyItemScope.DurationLabelItem(durationFlow: StateFlow<Int?>) {
    // collectAsState recomposes this item whenever the flow emits, so the label follows the latest
    // duration.
    val duration = durationFlow.collectAsState().value
    if (duration != null) {
        // The duration both selects the plural form and fills its format argument.
        val label = LocalContext.current.resources.getQuantityString(
            R.plurals.withdrawalDurationLabel, duration, duration
        )
        InfoLabel(label, R.dimen.standard, R.dimen.tiny)
    }
}
