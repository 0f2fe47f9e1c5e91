/*
 * Supplies the hosting activity's view-model store, so view models fetched through it live at
 * activity scope.
 */
package com.solsario.app.features.wallet.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
