package app.transactions.viewmodels

import app.transactions.items.TransactionParameters
import app.transactions.ui2.TransactionComposerFragmentArgs
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf

// The composer's initial-data view model is ExternalRequestComposerViewModel: the two names are one class.
typealias TransactionComposerInitialDataViewModel = ExternalRequestComposerViewModel

// Its state is the composer's TransactionParameters.
typealias ExternalRequestComposerState = TransactionParameters

/** Accounts loaded for a payment link; each list is turned into the composer's parameters. */
val TransactionComposerInitialDataViewModel.paymentLinkFlow: Flow<List<Account>>
    get() = accountsFlow

/** Builds the initial parameters of an external payment or invoice once its account and parameters load. */
suspend fun TransactionComposerInitialDataViewModel.initializePaymentLinkId() =
    InitExternalPaymentCoroutine(this).invokeSuspend()

/** Loads the requester's account, then the external request's payment parameters. */
suspend fun TransactionComposerInitialDataViewModel.requestPayment(user: String, externalRequestId: String) =
    ExternalPaymentAccountCoroutine(this, user, externalRequestId).invokeSuspend()

/** Writes the parameters of a payment link for the loaded accounts. */
suspend fun TransactionComposerInitialDataViewModel.getPaymentLink(
    accounts: List<Account>,
    paymentLink: TransactionComposerFragmentArgs,
) = InitialDataMapFlow(flowOf(accounts), this, paymentLink).collect()

/** Loads the account of the payment link's user. */
suspend fun TransactionComposerInitialDataViewModel.requestFileUpload(paymentLink: TransactionComposerFragmentArgs) =
    paymentLinkCoroutine(this, paymentLink)
