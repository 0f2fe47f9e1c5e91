/*
 * Sends a tapped Account to the PayFragment's PayUserTappedCoroutine, launched in the view
 * lifecycle scope so it is cancelled when the fragment's view goes away.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.PayUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.launch

internal final class PayUserTapReference(private val receiver: PayFragment) : Function1<Account, Unit> {
    public override fun invoke(p1: Account): Unit {
        val fragment = this.receiver as PayFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.PayUserTappedCoroutine(p1) }
    }
}
