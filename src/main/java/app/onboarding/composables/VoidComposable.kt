package app.onboarding.composables

import androidx.compose.runtime.Composable

/** A composable taking no arguments, for lambdas that bind their arguments up front. */
interface VoidComposable {
    @Composable
    operator fun invoke()
}
