package com.solsario.app.features.business.fragments

import com.solsario.app.features.transactions.models.ComposerType
import app.wallet.callbacks.forAccounts

internal suspend inline fun BusinessFragment.openComposer() {
    // Opens the composer in RequestWithLink (invoice) mode through the shared navigationEvents stream.
    businessViewModel.navigationEvents.emit(forAccounts(composerType = ComposerType.RequestWithLink))
}
