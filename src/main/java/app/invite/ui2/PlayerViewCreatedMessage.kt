/*
 * Singleton function object whose invocation always returns one fixed message string.
 */
package app.invite.ui2

object PlayerViewCreatedMessage : () -> String {
    override fun invoke() = "created new instance of player view"
}
