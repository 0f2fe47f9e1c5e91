/*
 * Loads the account of the payment link's user, passing an empty string when none is set.
 */
package app.transactions.viewmodels

import app.transactions.ui2.TransactionComposerFragmentArgs

suspend fun paymentLinkCoroutine(
    viewModel: TransactionComposerInitialDataViewModel,
    paymentLink: TransactionComposerFragmentArgs
) {
    viewModel.loadAccount(paymentLink.user.orEmpty())
}
