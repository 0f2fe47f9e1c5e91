/*
 * Returns the view-model store of a lazily resolved owner, resolving that owner on the first
 * invocation.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    private val owner by owner

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
