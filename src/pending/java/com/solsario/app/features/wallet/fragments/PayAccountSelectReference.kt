package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.lifecycleScope
import app.wallet.callbacks.PayUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Same target and coroutine as PayUserTapReference, so selecting an account behaves exactly like
 * tapping a user.
 */
internal final class PayAccountSelectReference(fragment: PayFragment) : AdaptedFunctionReference(
    1, fragment, PayFragment::class.java, "onUserTapped",
    "onUserTapped(Lcom/solsario/app/features/user/models/Account;)Lkotlinx/coroutines/Job;", 8
), Function1<Account, Unit> {
    public override fun invoke(p1: Account): Unit {
        val fragment = this.receiver as PayFragment
        fragment.viewLifecycleOwner.lifecycleScope.d(PayUserTappedCoroutine(fragment, p1))
    }
}
