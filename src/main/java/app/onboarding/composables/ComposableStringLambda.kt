/*
 * Keeps a label and draws an AvatarImage for it each time it is called.
 */
package app.onboarding.composables

import androidx.compose.runtime.Composable

class ComposableStringLambda constructor(private val label: String) : VoidComposable {
    @Composable
    override operator fun invoke() {
        AvatarImage(label)
    }
}
