/*
 * For each account list the source emits, builds TransactionParameters from the payment-link
 * arguments, stores it in the view model's mutableStateFlow and then emits Unit. Nothing is
 * written until collect is called, and each collection collects the source again.
 */
package app.transactions.viewmodels

import app.transactions.items.TransactionParameters
import app.transactions.ui2.TransactionComposerFragmentArgs
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitialDataMapFlow(
    private val source: Flow<List<Account>>,
    private val viewModel: TransactionComposerInitialDataViewModel,
    private val paymentLink: TransactionComposerFragmentArgs
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect { accounts ->
            //a zero or missing amount string falls back to the parsed amount
            val amount = paymentLink.amountString?.let { Money.parse(it, CurrencyCode.AED) }
                ?.takeIf { !it.isZero() }
                ?: paymentLink.amount
            // The state is written before the emit, so a collector that receives Unit already sees
            // these parameters.
            viewModel.mutableStateFlow.value = TransactionParameters(
                accounts = accounts,
                composerType = viewModel.composerType,
                amount = amount,
                note = paymentLink.note,
                medias = paymentLink.medias?.toList().orEmpty(),
                searchPurpose = SearchPurpose.ADD_TO_LIST
            )
            collector.emit(Unit)
        }
    }
}
