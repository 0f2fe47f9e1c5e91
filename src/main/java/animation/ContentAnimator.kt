/*
 * Wraps AnimatedContent with one fixed transition. When targetState changes, the new content
 * slides in horizontally and fades in while the old content slides out and fades out, and the
 * container resizes without clipping. The transition lambda is remembered once, so every state
 * change reuses the same spec.
 */
package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset

@Composable
fun <S> AnimatedSize(
    targetState: S,
    content: @Composable AnimatedContentScope.(S) -> Unit
) {
    // The keys are constants, so the lambda is built on first composition and kept for later
    // recompositions.
    val transSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = remember(
        1000,
        10,
        800
    ) {
        {
            val enter = tween<IntOffset>(
                durationMillis = 1000
            ).let { anim ->
                val offsetSpec = IntDivider(
                    divisor = 10
                )
                // IntDivider(10) receives the full content width and returns where the entering
                // content starts its 1000 ms slide.
                slideInHorizontally(
                    animationSpec = anim,
                    initialOffsetX = offsetSpec,
                )
            }

            // The fades finish at 800 ms, 200 ms before the slides end.
            val enterFade = tween<Float>(
                durationMillis = 800
            ).let { anim ->
                fadeIn(
                    animationSpec = anim
                )
            }

            val exit = tween<IntOffset>(
                durationMillis = 1000
            ).let { anim ->
                val offsetSpec = NegateDivide(
                    divisor = 10
                )
                // NegateDivide(10) moves the outgoing content left by a tenth of its width,
                // truncated toward zero, so 1080 px gives -108.
                slideOutHorizontally(
                    animationSpec = anim,
                    targetOffsetX = offsetSpec,
                )
            }

            val exitFade = tween<Float>(
                durationMillis = 800
            ).let { anim ->
                fadeOut(
                    animationSpec = anim
                )
            }
            (enter + enterFade).togetherWith(exit + exitFade).using(
                SizeTransform(clip = false)
            )
        }
    }
    AnimatedContent(
        targetState = targetState,
        transitionSpec = transSpec,
        content = content
    )
}
