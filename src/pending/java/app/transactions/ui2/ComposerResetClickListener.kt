/*
 * Resets the composer's search when clicked. It hides the keyboard, using the recycler view as the
 * window anchor, then returns the search view model to its first screen state and clears the
 * query.
 */
package app.transactions.ui2

import android.view.View
import app.choice.Choice
import app.extensions.hideKeyboard
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerResetClickListener(private val fragment: TransactionComposerFragment) : (View) -> Unit {

  override fun invoke(it: View) {
    val safeContext = this.fragment.requireContext()
    val recyclerView = this.fragment.binding.recyclerView
    safeContext.hideKeyboard(recyclerView)
    val viewModel = this.fragment.searchViewModel
    // The screen state is reset before the query is cleared, so observers of the query see the
    // first-choice state already set.
    viewModel.screenState.value = Choice.FirstChoice.INSTANCE
    viewModel.searchQuery.value = ""
  }
}
