package app.liveness

/**
 * Groups an invoice's int-encoded status for its subtitle: 0 unpaid (received), 1 paid and pending,
 * 2 withdrawn, 3 withdrawal pending.
 */
object InvoiceStatusCategory {

    fun categoryOf(status: Int): Int = when (status) {
        2 -> 0
        1 -> 1
        3 -> 2
        4 -> 3
        else -> throw IllegalArgumentException("Unknown invoice status $status")
    }
}
