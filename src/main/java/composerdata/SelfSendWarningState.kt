package composerdata

/** The send composer's warning when the user is among the recipients: shown once, then dismissed. */
enum class SelfSendWarningState { Shown, Dismissed }
