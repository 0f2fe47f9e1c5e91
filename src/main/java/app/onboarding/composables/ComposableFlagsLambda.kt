/*
 * Holds a title resource, a hint and a single-line flag, and draws a FeatureRow with them when
 * called during composition.
 */
package app.onboarding.composables

import androidx.compose.runtime.Composable

class ComposableFlagsLambda(
    private val titleRes: Int,
    private val hint: String,
    private val singleLine: Boolean
) : VoidComposable {
    @Composable
    override operator fun invoke() {
        FeatureRow(titleRes, hint, singleLine)
    }
}
