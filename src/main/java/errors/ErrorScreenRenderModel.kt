package errors

import androidx.navigation.NavDirections
import app.graphql3.ModelFactory

/**
 * What an error screen shows; callers fill only the subtitle with the error's message. It opens
 * the app's error screen with that message.
 */
data class ErrorScreenRenderModel(
    val subtitleText: String? = null,
) : NavDirections by ModelFactory.createErrorScreen(message = subtitleText)
