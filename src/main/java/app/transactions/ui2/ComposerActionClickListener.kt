/*
 * A function-typed click handler that forwards every click to performAction on the fragment's
 * composer view model, ignoring which view fired.
 */
package app.transactions.ui2

import android.view.View
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerActionClickListener(
  private val fragment: TransactionComposerFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.composerViewModel.performAction()
  }
}
