/*
 * A suspending entry point whose only work is calling loadVerification on the composer view model
 * of the given fragment.
 */
package app.transactions.ui2

import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerEventListenerCoroutine(
  private val fragment: TransactionComposerFragment,
) {
  suspend fun start() {
    fragment.composerViewModel.loadVerification()
  }
}
