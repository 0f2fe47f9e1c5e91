/*
 * Wraps the indicator and its tab positions into a no-argument composable for subcompose.
 */
package app.invite.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal fun TabRowLambda(
    indicator: @Composable (List<Pair<Dp, Dp>>) -> Unit,
    list: List<Pair<Dp, Dp>>,
): @Composable () -> Unit = {
    indicator(list)
}
