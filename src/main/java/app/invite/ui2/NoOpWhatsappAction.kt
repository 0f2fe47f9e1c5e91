/*
 * Callback that does nothing, used as the default WhatsApp-tap handler.
 */
package app.invite.ui2

internal object NoOpWhatsappAction : () -> Unit {

    override fun invoke() = Unit

}
