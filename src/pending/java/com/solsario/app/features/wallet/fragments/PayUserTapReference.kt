package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.PayUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Names onUserTapped, which returns a Job. This wrapper returns Unit, so no Job reaches the
 * caller.
 */
internal final class PayUserTapReference(fragment: PayFragment) : AdaptedFunctionReference(
    1, fragment, PayFragment::class.java, "onUserTapped",
    "onUserTapped(Lcom/solsario/app/features/user/models/Account;)Lkotlinx/coroutines/Job;", 8
), Function1<Account, Unit> {
    public override fun invoke(p1: Account): Unit {
        val fragment = this.receiver as PayFragment
        // viewLifecycleOwner throws when no view exists.
        fragment.viewLifecycleOwner.lifecycleScope.d(PayUserTappedCoroutine(fragment, p1))
    }
}
