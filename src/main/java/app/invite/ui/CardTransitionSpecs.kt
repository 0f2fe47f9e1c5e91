package app.invite.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

// The first reveal of the card (START -> NOT_SCRATCHED) runs slower and delayed.
internal fun <T> cardTransitionSpecs(): @Composable Transition.Segment<ScratchState>.() -> FiniteAnimationSpec<T> = {
    if (ScratchState.START isTransitioningTo ScratchState.NOT_SCRATCHED) {
        // Ends 2000 ms after the state change: a 500 ms delay plus a 1500 ms run.
        tween(
            durationMillis = 1500,
            delayMillis = 500
        )
    } else {
        // Covers NOT_SCRATCHED to SCRATCHED and a direct START to SCRATCHED jump.
        tween(
            durationMillis = 1000
        )
    }
}
