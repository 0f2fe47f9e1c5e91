/*
 * Turns a tapped TransferRequest into a payTransferRequestCoroutine call for the PayFragment, tied
 * to the view lifecycle scope, so it must be invoked while that fragment's view exists.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.payTransferRequestCoroutine
import kotlinx.coroutines.launch
import app.transactions.items.TransferRequest

final class PayTransferRequestTapReference(private val receiver: PayFragment) : Function1<TransferRequest, Unit> {
    public override fun invoke(p1: TransferRequest): Unit {
        val fragment = this.receiver as PayFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch { payTransferRequestCoroutine(fragment, p1) }
    }
}
