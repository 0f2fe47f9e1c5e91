package app.main.viewmodel

/**
 * The message logged before a business account waits for the active app state to install the keyboard.
 */
object AppStateCollectionMessage : () -> String {
    override fun invoke() = "collecting app state to install ziiboard"
}
