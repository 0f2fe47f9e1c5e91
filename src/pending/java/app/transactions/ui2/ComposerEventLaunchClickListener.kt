/*
 * Acts as a view click handler that starts the composer's main action on the fragment's
 * lifecycleScope. The coroutine is cancelled once the fragment's lifecycle is destroyed.
 */
package app.transactions.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlinx.coroutines.launch

class ComposerEventLaunchClickListener(private val fragment: TransactionComposerFragment) : (View) -> Unit {

  override fun invoke(p1: View) {
    fragment.lifecycleScope.launch {
      fragment.composerViewModel.onActionClicked()
    }
  }
}
