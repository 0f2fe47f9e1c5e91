package app.limits.ui

import androidx.compose.runtime.Composable

/**
 * Re-invokes [LimitsCard] with the captured arguments.
 */
class ItemLambda(
    private val firstValue: Int,
    private val secondValue: Int,
    private val changedFlags: Int
) {
    /**
     * Each call rebuilds LimitsCard from the first two captured values.
     */
    @Composable
    operator fun invoke() = LimitsCard(firstValue, secondValue)
}
