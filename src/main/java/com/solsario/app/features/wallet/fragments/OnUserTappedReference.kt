package com.solsario.app.features.wallet.fragments

import app.wallet.callbacks.HomeUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import common.launchInViewScope
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-1 callable naming HomeFragment.onUserTapped. Its invoke launches HomeUserTappedCoroutine
 * in the view scope and does not call that method.
 */
internal final class OnUserTappedReference(fragment: HomeFragment) : FunctionReferenceImpl(
    1, fragment, HomeFragment::class.java, "onUserTapped",
    "onUserTapped(Lcom/solsario/app/features/user/models/Account;)V", 0
), Function1<Account, Unit> {
    public override fun invoke(p1: Account): Unit {
        val fragment = this.receiver as HomeFragment
        fragment.launchInViewScope(HomeUserTappedCoroutine(fragment, p1))
    }
}
