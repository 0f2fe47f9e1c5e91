/*
 * Passes a selected Account to the PayFragment's PayUserTappedCoroutine extension, launched in the
 * view lifecycle scope so the coroutine ends together with the fragment's current view.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.PayUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.launch

internal final class PayAccountSelectReference(private val receiver: PayFragment) : Function1<Account, Unit> {
    public override fun invoke(p1: Account): Unit {
        val fragment = this.receiver as PayFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.PayUserTappedCoroutine(p1) }
    }
}
