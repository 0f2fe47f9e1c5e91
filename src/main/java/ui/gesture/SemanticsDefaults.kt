/*
 * Semantics block that flags a node as an indeterminate progress bar, so it reports activity with
 * no range or current value.
 */
package ui.gesture

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/**
 * Marks the node as an indeterminate progress indicator.
 */
object IndeterminateProgressSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}
