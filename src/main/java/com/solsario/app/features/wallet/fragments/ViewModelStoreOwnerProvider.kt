/*
 * Casts the provider's result to ViewModelStoreOwner, throwing ClassCastException when it is not
 * one.
 */
package com.solsario.app.features.wallet.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = provider() as ViewModelStoreOwner
}
