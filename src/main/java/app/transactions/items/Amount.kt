package app.transactions.items

import com.solsario.library.money.models.Money

interface Amount {
    val amount: Money

    val currencyCode: String

    /**
     * Lets callers test for zero without unpacking the Money value.
     */
    val isZero: Boolean

    /** isZero carries the refund flag (ExternalTransaction's refundAvailable). */
    fun isRefundable(): Boolean = isZero
}
