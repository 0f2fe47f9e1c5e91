/*
 * Wraps a pay-search tap as a no-argument callback that hands paySearchTapCoroutine for the
 * fragment to launchWhenResumed.
 */
package com.solsario.app.features.wallet.fragments

import app.wallet.callbacks.paySearchTapCoroutine
import app.extensions.launchWhenResumed

class PaySearchButtonTapAction(private val fragment: PayFragment) : () -> Unit {
    override fun invoke() {
        launchWhenResumed(fragment) { paySearchTapCoroutine(fragment) }
    }
}
