package app.transactions.items

/** The "add attachment" button row, last in the composer's attachment list; there is only one. */
object AddAttachmentItem : AnyListItem()
