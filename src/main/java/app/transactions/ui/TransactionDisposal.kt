package app.transactions.ui

import androidx.compose.runtime.DisposableEffectResult
import app.models.TransactionDataSource
import java.util.Date

/**
 * Leaving composition closes the time interval NewTransactionAnimation opened for the transaction,
 * so the time it was on screen counts against its animation.
 */
class TransactionDisposal(
    private val durationProvider: TransactionDataSource,
    private val id: String,
    private val date: Date,
) : DisposableEffectResult {
    override fun dispose() {
        durationProvider.storeTransaction(id, date)
    }
}
