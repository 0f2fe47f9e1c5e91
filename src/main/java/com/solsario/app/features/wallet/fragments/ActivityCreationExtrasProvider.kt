/*
 * Supplies the hosting activity's default view-model creation extras; requireActivity throws if
 * the fragment is not attached when this is invoked.
 */
package com.solsario.app.features.wallet.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
