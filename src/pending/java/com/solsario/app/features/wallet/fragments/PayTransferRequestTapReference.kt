package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.PayTransferRequestCoroutine
import kotlin.jvm.internal.AdaptedFunctionReference
import app.transactions.items.TransferRequest

/**
 * Names onTransferRequestTapped, which returns a Job. invoke runs PayTransferRequestCoroutine in
 * the view lifecycle scope and returns nothing.
 */
internal final class PayTransferRequestTapReference(fragment: PayFragment) : AdaptedFunctionReference(
    1, fragment, PayFragment::class.java, "onTransferRequestTapped",
    "onTransferRequestTapped(Lcom/solsario/app/features/transactions/models/TransferRequest;)Lkotlinx/coroutines/Job;",
    8
), Function1<TransferRequest, Unit> {
    public override fun invoke(p1: TransferRequest): Unit {
        val fragment = this.receiver as PayFragment
        fragment.viewLifecycleOwner.lifecycleScope.d(PayTransferRequestCoroutine(fragment, p1))
    }
}
