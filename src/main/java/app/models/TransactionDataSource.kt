/*
 * Stores, removes and watches transactions, each keyed by an id and a date.
 */
package app.models

import java.util.Date

import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

interface TransactionDataSource {

    /**
     * A StateFlow, so collectors see the latest Duration.
     */
    fun watchTransactions(id: String, date: Date): StateFlow<Duration>

    fun storeTransaction(id: String, date: Date)

    fun removeTransaction(id: String, date: Date)
}
