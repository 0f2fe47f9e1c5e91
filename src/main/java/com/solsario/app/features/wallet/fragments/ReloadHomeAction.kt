/*
 * Zero-argument action that asks the HomeFragment's wallet view model to retry loading if needed.
 */
package com.solsario.app.features.wallet.fragments

import kotlin.jvm.internal.Lambda

internal final class ReloadHomeAction(val fragment: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke(): Unit {
        fragment.walletViewModel.retryIfNeeded()
    }
}
