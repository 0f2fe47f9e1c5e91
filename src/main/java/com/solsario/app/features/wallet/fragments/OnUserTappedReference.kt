/*
 * Forwards a tapped Account on the home screen to homeUserTappedCoroutine, launched in the
 * HomeFragment's view lifecycle scope so it stops once that view is destroyed.
 */
package com.solsario.app.features.wallet.fragments

import app.wallet.callbacks.homeUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal final class OnUserTappedReference(private val receiver: HomeFragment) : Function1<Account, Unit> {
    public override fun invoke(p1: Account): Unit {
        val fragment = this.receiver as HomeFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch { homeUserTappedCoroutine(fragment, p1) }
    }
}
