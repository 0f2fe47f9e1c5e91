package com.solsario.app.features.business.fragments

import com.solsario.app.features.transactions.models.ComposerType
import directions.forAccounts

internal suspend inline fun BusinessFragment.openComposer() {
    // Opens the composer in SimpleComposerTypeB mode through the shared navigationEvents stream.
    viewModel.navigationEvents.emit(forAccounts(composerType = ComposerType.SimpleComposerTypeB))
}
