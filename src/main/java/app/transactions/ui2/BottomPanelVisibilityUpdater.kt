package app.transactions.ui2

import android.view.View
import app.choice.Choice
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class BottomPanelVisibilityUpdater(private val visible: Boolean, private val selection: Choice?, private val fragment: TransactionComposerFragment) {
    fun invoke() {
        val binding = fragment.binding
        // SecondChoice picks the same addFab state as visible, even while the panel shows.
        if (visible || selection == Choice.SecondChoice.INSTANCE) {
            binding.addFab.e(0)
        } else {
            binding.addFab.e(1)
        }
        // Inverted: visible true hides the bottom panel.
        binding.bottomPanel.visibility = if (visible) View.GONE else View.VISIBLE
        // Containers lay out again because the panel's space changed.
        binding.actionsBar.requestLayout()
        binding.bottomAppBar.requestLayout()
        binding.listView.requestLayout()
        binding.coordinatorLayout.requestLayout()
    }
}
