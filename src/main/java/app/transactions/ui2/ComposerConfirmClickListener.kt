/*
 * Each click runs performAction on the fragment's composer view model; the clicked view itself is
 * not used.
 */
package app.transactions.ui2

import android.view.View
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerConfirmClickListener(
  private val fragment: TransactionComposerFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.composerViewModel.performAction()
  }
}
