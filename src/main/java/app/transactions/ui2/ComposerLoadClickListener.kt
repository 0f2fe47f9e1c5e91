/*
 * A click handler that starts learnMoreTap in a coroutine on the view model's scope and then calls
 * performAction on the same view model.
 */
package app.transactions.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlinx.coroutines.launch

class ComposerLoadClickListener(
  private val fragment: TransactionComposerFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.composerViewModel.run {
      // launch returns at once, so performAction runs without waiting for learnMoreTap to finish.
      viewModelScope.launch { learnMoreTap() }
    }
    fragment.composerViewModel.performAction()
  }
}
