/*
 * Returns the same fragment instance every time it is invoked.
 */
package com.solsario.app.features.wallet.fragments

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () ->Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
