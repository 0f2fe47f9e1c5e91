package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable

/** Shows the content for a value; a new value slides up into place while the old one fades out. */
@Composable
fun <T> SlideUpAnimationContainer(targetState: T, content: @Composable AnimatedContentScope.(T) -> Unit) =
    AnimatedContent(
        targetState = targetState,
        transitionSpec = { (slideInVertically { height -> height } + fadeIn()) togetherWith fadeOut() },
        label = "slideUp",
        content = content,
    )
