/*
 * Lazily builds a log message that names the given transaction status.
 */
package sendflow

import app.transfer.state.OperationState

class TransactionStatusMessage(private val transactionStatus: OperationState) : () -> String {
    override fun invoke(): String {
        return "handleTransactionStatus() called with: transactionStatus = $transactionStatus"
    }
}
