/*
 * Sealed message text with incoming and outgoing variants, each overriding the abstract text.
 */
package app.transactions.items

sealed class MessageContent(
    text: String,
) {

    abstract val text: String

    data class IncomingMessage(
        override val text: String,
    ): MessageContent(text)

    data class OutgoingMessage(
        override val text: String,
    ): MessageContent(text)

}
