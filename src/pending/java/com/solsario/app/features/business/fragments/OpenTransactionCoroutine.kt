package com.solsario.app.features.business.fragments

import com.solsario.app.features.transactions.models.TransactionListItem
import directions.forTransaction

internal suspend inline fun BusinessFragment.openTransaction(item: TransactionListItem) {
    // Passes the tapped item whole to forTransaction to build the destination.
    viewModel.navigationEvents.emit(forTransaction(item))
}
