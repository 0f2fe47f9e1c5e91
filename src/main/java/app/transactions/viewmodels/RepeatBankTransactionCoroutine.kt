/*
 * Starts a cash-out to the same bank account as the debit transaction shown in the detail view
 * model, and does nothing when there is no transaction.
 */
package app.transactions.viewmodels

import app.transactions.items.Withdrawal
import app.transactions.ui2.TransactionDetailToCashOutAction
import app.transfer.state.Sign
import com.solsario.app.features.wallet.models.BankDetail

class RepeatBankTransactionCoroutine(private val viewModel: TransactionDetailViewModel) {
    suspend operator fun invoke() {
        // check is it a credit or debit transaction
        val transactionType = viewModel.transactionListItem
            ?.transaction
            ?.type
            ?: return

        when (transactionType) {
            // Credit transactions do nothing.
            Sign.Plus -> {
            }
            Sign.Minus -> {
                // extracting bank detail from current item
                val bankAcc = (viewModel.transactionListItem?.transaction as? Withdrawal)
                    ?.counterparty
                // Copies the counterparty fields into a BankDetail, with swift going to swiftCode.
                val bankAccount = bankAcc?.run {
                    BankDetail(
                        id = id,
                        iban = iban,
                        beneficiaryName = beneficiaryName,
                        swiftCode = swift,
                        beneficiaryBank = beneficiaryBank
                    )
                }

                viewModel.composerEvents.emit(
                    TransactionDetailToCashOutAction(bankAccount)
                )
            }
        }
    }
}
