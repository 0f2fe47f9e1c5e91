/*
 * Applies one visibility state to the composer's bottom area by toggling the add FAB and the
 * actions bar, then asks the affected containers to lay out again.
 */
package app.transactions.ui2

import android.view.View
import app.choice.Choice
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class BottomPanelVisibilityUpdater(private val visible: Boolean, private val selection: Choice?, private val fragment: TransactionComposerFragment) {
    fun invoke() {
        val binding = fragment.binding
        // The FAB also stays shown when selection is SecondChoice, even with visible false.
        if (visible || selection == Choice.SecondChoice.INSTANCE) {
            binding.addFab.show()
        } else {
            binding.addFab.hide()
        }
        // The actions bar is the inverse of visible: gone when visible is true, shown otherwise.
        binding.actionsBar.visibility = if (visible) View.GONE else View.VISIBLE
        binding.actionsBar.requestLayout()
        binding.bottomBar.requestLayout()
        binding.recyclerView.requestLayout()
        binding.coordinatorLayout.requestLayout()
    }
}
