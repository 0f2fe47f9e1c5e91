/*
 * Callback that does nothing, used as the default message-tap handler.
 */
package app.invite.ui2

internal object NoOpMessageAction : () -> Unit {

    override fun invoke() = Unit

}
