package app.zyc.verification

/**
 * Message supplier that builds its text from the wrapped exception only when invoked.
 */
class MflSdkErrorMessage(
    private val exception: Exception
) : () -> String {
    override fun invoke(): String {
        // A null exception message appears as the word null.
        return "MFL SDK error: ${exception.message}"
    }
}
