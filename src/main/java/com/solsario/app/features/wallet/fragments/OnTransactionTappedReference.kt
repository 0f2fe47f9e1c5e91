/*
 * Adapts a tapped transaction row into a call to homeTransactionTappedCoroutine for the
 * HomeFragment, launched in the view lifecycle scope so the work is cancelled when that fragment's
 * view is destroyed.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.homeTransactionTappedCoroutine
import com.solsario.app.features.transactions.models.TransactionListItem
import kotlinx.coroutines.launch

internal final class OnTransactionTappedReference(private val receiver: HomeFragment) : Function1<TransactionListItem, Unit> {
    public override fun invoke(p1: TransactionListItem): Unit {
        val fragment = this.receiver as HomeFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch { homeTransactionTappedCoroutine(fragment, p1) }
    }
}
