package app.state

/**
 * Names of an invoice's int-encoded status (1 paid, 2 received, 3 withdrawn, 4 withdrawal pending),
 * as printed and as written to a parcel.
 */
object InvoiceStatusMapper {

    private val names = listOf("PAID", "RECEIVED", "WITHDRAWN", "WITHDRAWN_PENDING")

    fun toDisplayString(status: Int): String = names.getOrNull(status - 1) ?: "null"

    fun toParcelString(status: Int): String? = names.getOrNull(status - 1)

    fun fromParcelString(name: String?): Int = names.indexOf(name) + 1
}
