package errors

/**
 * What an error screen shows; callers fill only the subtitle with the error's message.
 */
data class ErrorScreenRenderModel(
    val subtitleText: String? = null,
)
