package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import logging.TaggedLogger

/** An interaction source that reports each completed press as a user tap on viewName. */
@Composable
fun rememberLoggingInteractionSource(viewName: String): MutableInteractionSource {
    val source = remember { MutableInteractionSource() }
    LaunchedEffect(source, viewName) {
        source.interactions.collect {
            if (it is PressInteraction.Release) TaggedLogger.listener.onUserTap(viewName)
        }
    }
    return source
}
