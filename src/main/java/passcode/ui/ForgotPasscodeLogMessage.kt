package passcode.ui

/**
 * Supplies the fixed debug text that PasscodeRecoveryDialog logs before showing its dialog.
 */
object ForgotPasscodeLogMessage : () -> String {
    override fun invoke(): String = "logging out forget passcode"
}
