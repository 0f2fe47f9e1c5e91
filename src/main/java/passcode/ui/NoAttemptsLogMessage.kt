package passcode.ui

/**
 * Supplies fixed log text for a logout after the passcode attempts are used up.
 */
object NoAttemptsLogMessage : () -> String {
    override fun invoke(): String = "logging out, no attempts left. Exit clicked"
}
