/*
 * Applies one composer state to the transaction composer fragment. It hides the loading text when
 * a note exists, sets bottom bar visibility from the mode, then refreshes the item list.
 */
package app.transactions.ui2

import android.view.View
import app.choice.Choice
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class TransactionComposerStateUpdater(
    private val isCompact: Boolean,
    private val hasNote: Boolean,
    private val mode: Choice?,
    private val fragment: TransactionComposerFragment
) {
    fun invoke() {
        if (hasNote) {
            fragment.binding.loadingText.visibility = View.GONE
            // This only ever sets shouldAnimate to true; when hasNote is false the flag keeps its
            // previous value.
            fragment.blockDelegate.shouldAnimate = true
        }
        // Only FirstChoice and ThirdChoice show the bar; SecondChoice, any other value and null
        // hide it.
        fragment.binding.bottomBar.visibility = when (mode) {
            Choice.FirstChoice.INSTANCE, Choice.ThirdChoice.INSTANCE -> View.VISIBLE
            else -> View.GONE
        }
        // Items are rebuilt from the view model's current note text and isCompact, after the
        // visibility changes above.
        TransactionComposerFragment.updateItems(fragment, fragment.composerViewModel.noteMessageState.text, isCompact)
    }
}
