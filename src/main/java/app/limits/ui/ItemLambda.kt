package app.limits.ui

import androidx.compose.runtime.Composable

/**
 * Re-invokes [LimitsItemRow] with the captured arguments.
 */
class ItemLambda(
    private val firstValue: Int,
    private val secondValue: Int,
    private val changedFlags: Int
) {
    /**
     * Each call rebuilds LimitsItemRow from the first two captured values.
     */
    @Composable
    operator fun invoke() = LimitsItemRow(firstValue, secondValue)
}
