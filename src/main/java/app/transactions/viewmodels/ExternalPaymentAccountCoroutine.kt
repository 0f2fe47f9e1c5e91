package app.transactions.viewmodels

import com.solsario.app.features.user.models.Account

/** Body of [TransactionComposerInitialDataViewModel]'s coroutine that loads the account and then the payment parameters. */
class ExternalPaymentAccountCoroutine(private val viewModel: TransactionComposerInitialDataViewModel, private val lookupKey: String, private val sourceKey: String) {
    suspend fun invokeSuspend() {
        // A failed account lookup continues with no account id
        val account: Account? = viewModel.loadAccount(lookupKey).getOrNull()
        // Runs only after the lookup completes, because the account id, possibly null, is passed
        // in.
        viewModel.loadPaymentParameters(sourceKey, account?.id.orEmpty())
    }
}
