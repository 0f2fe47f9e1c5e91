/*
 * Emits navigation to the limits screen with the fixed WalletLimitsComposerParams value.
 */
package app.transactions.viewmodels

import app.transactions.ui2.ActionToLimitsFragment
import analytics.events.WalletLimitsComposerParams

suspend fun LearnMoreTapCoroutine(viewModel: BusinessVerificationViewModel) {
    viewModel.events.emit(ActionToLimitsFragment(WalletLimitsComposerParams))
}
