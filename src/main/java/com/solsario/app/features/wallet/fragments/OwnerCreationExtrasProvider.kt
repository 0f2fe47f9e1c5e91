/*
 * Supplies creation extras from a lazily resolved owner: its default extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. The owner is resolved on the
 * first invocation, not at construction.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProvider(owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val owner by owner

    override fun invoke(): CreationExtras {
        return when (val storeOwner = owner) {
            is HasDefaultViewModelProviderFactory -> storeOwner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
