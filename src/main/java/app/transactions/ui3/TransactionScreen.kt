/*
 * Lays out a transaction screen as a centered, full-size lazy column: first the details view, then
 * the counterparty title, then a breakdown card only when the transaction yields breakdown rows.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.transaction.fees.buildRows
import app.transactions.items.Transaction
import app.transactions.ui.TransactionBreakdownCard
import app.transactions.ui.CounterpartyTitle
import app.transactions.ui.TransactionDetails
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun TransactionContent(transaction: Transaction) {
    LazyColumn(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        item {
            TransactionDetails(transaction)
        }
        item {
            CounterpartyTitle(transaction)
        }
        // A null result from buildRows leaves out the breakdown card item entirely.
        transaction.buildRows()?.let { detailRows ->
            item {
                // The card gets a new flow holding false as its loading flag and a click handler
                // that does nothing.
                TransactionBreakdownCard(detailRows, MutableStateFlow(false), {})
            }
        }
    }
}
