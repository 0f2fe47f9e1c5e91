/*
 * Turns a tap on an account in the receive screen into a coroutine that runs
 * receiveUserTappedCoroutine for that account.
 */
package com.solsario.app.features.wallet.fragments

import app.wallet.callbacks.receiveUserTappedCoroutine
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.launch
import lifecycle.lifecycleScope

class ReceiveUserTapAction(private val fragment: ReceiveFragment) : (Account) -> Unit {

    override fun invoke(account: Account) {
        // Android only provides viewLifecycleOwner while the fragment has a view, and throws
        // otherwise.
        lifecycleScope(fragment.viewLifecycleOwner).launch {
            fragment.receiveUserTappedCoroutine(account)
        }
    }
}
