/*
 * A function-typed click handler whose only effect is calling performAction on the composer view
 * model held by the fragment.
 */
package app.transactions.ui2

import android.view.View
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerRetryClickListener(
  private val fragment: TransactionComposerFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.composerViewModel.performAction()
  }
}
