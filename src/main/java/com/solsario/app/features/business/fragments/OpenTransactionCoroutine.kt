/*
 * Emits the direction that forTransaction builds from the given list item onto the business view
 * model's navigationEvents.
 */
package com.solsario.app.features.business.fragments

import com.solsario.app.features.transactions.models.TransactionListItem
import app.wallet.callbacks.ComposerKt.forTransaction

internal suspend inline fun BusinessFragment.openTransaction(item: TransactionListItem) {
    businessViewModel.navigationEvents.emit(forTransaction(item))
}
