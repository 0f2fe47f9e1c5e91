/*
 * Merges the account list with the external payment parameters and publishes a fresh
 * TransactionParameters value whenever either source emits. When the parameters carry no invoice
 * requester, or are still null, the composer is a plain transfer offered to every loaded account.
 * When a requester is present, the composer is an invoice payment addressed only to that
 * requester.
 */
package app.transactions.viewmodels

import app.transactions.items.TransactionParameters
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.ExternalRequestPaymentParameters
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/** Body of [TransactionComposerInitialDataViewModel]'s external payment setup coroutine. */
class InitExternalPaymentCoroutine(private val viewModel: TransactionComposerInitialDataViewModel) {
    suspend fun invokeSuspend() {
        // combine waits until both flows have emitted once, then reruns this block on each later
        // emission of either one, and collect() keeps this coroutine suspended until the combined
        // flow completes.
        combine(viewModel.accountsFlow, viewModel.paymentParametersFlow) { accounts: List<Account>, paymentParameters: ExternalRequestPaymentParameters? ->
            var counterpartyAccounts = accounts
            val composerType: ComposerType
            if (paymentParameters?.invoicePaymentParams?.requester != null) {
                // An invoice payment goes only to the invoice's requester
                counterpartyAccounts = listOf(paymentParameters.invoicePaymentParams.requester)
                composerType = ComposerType.InvoicePayment(
                    paymentParameters.referenceId,
                    paymentParameters.invoicePaymentParams.operationId,
                    paymentParameters.invoicePaymentParams.requester.id,
                )
            } else {
                composerType = ComposerType.Transfer
            }
            viewModel.composerType = composerType
            val amount: Money? = paymentParameters?.amount
            val message: String? = paymentParameters?.message
            val media = paymentParameters?.media?.toMutableList()
            // With no parameters, amount, message and media all stay null.
            viewModel.mutableStateFlow.value = TransactionParameters(counterpartyAccounts, composerType, amount, message, media, null)
        }.collect()
    }
}
