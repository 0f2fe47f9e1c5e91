/*
 * Renders a DisplayState onto the composer fragment's bottom buttons. Each emission logs the
 * state, then resets to a baseline with the secondary button and loading overlay shown and the
 * primary button hidden. The when branch then changes only what differs from that baseline. Only
 * ActiveState switches to the primary button and hides the overlay, and only PendingState leaves
 * the menu button enabled.
 */
package app.transactions.ui2

import android.view.View
import app.transactions.items.DisplayState
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class NextButtonStateObserver(
    private val fragment: TransactionComposerFragment
) {

    suspend fun emit(state: DisplayState) {
        // The message is passed as a function object, so building the string is left to the
        // logger.
        fragment.logger.value.debug(null, NextButtonStateMessage(state))
        // The baseline is reset on every call, so a state that follows ActiveState does not keep
        // the primary button shown.
        fragment.binding.secondaryButton.visibility = View.VISIBLE
        fragment.binding.loadingOverlay.visibility = View.VISIBLE
        fragment.binding.primaryButton.visibility = View.GONE

        when (state) {
            DisplayState.PendingState -> {
                fragment.binding.secondaryButton.updateState("", true, false)
                fragment.binding.menuButton.isEnabled = true
            }
            DisplayState.FailedState -> {
                fragment.binding.secondaryButton.updateState("", false, true)
                fragment.binding.menuButton.isEnabled = false
            }
            is DisplayState.DisabledState -> {
                // messageResId is optional, and when it is null the secondary button gets a null
                // label.
                val text = state.messageResId?.let { fragment.getString(it) }
                fragment.binding.secondaryButton.updateState(text, false, false)
                fragment.binding.menuButton.isEnabled = false
            }
            DisplayState.CompletedState -> {
                val text = fragment.getString(R.string.kycStatusInProgressLabel)
                fragment.binding.secondaryButton.updateState(text, false, true)
                fragment.binding.menuButton.isEnabled = false
            }
            DisplayState.ActiveState -> {
                // INVISIBLE rather than GONE keeps the overlay's space in the layout.
                fragment.binding.loadingOverlay.visibility = View.INVISIBLE
                fragment.binding.primaryButton.visibility = View.VISIBLE
                val text = fragment.getString(R.string.pendingDocumentsButtonTitle)
                fragment.binding.primaryButton.text = text
                fragment.binding.menuButton.isEnabled = false
            }
            DisplayState.IdleState -> {
                val text = fragment.getString(R.string.supportGetSupportButton)
                fragment.binding.secondaryButton.text = text
                fragment.binding.secondaryButton.updateState(null, true, false)
                fragment.binding.menuButton.isEnabled = false
            }
        }
    }

    class NextButtonStateMessage(private val state: DisplayState) : () -> String {
        override fun invoke(): String {
            return "nextButtonState: $state"
        }
    }
}
