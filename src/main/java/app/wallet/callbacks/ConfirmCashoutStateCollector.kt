/*
 * Maps a ButtonState onto the confirm-cashout screen's continue button, cancel button and amount
 * label. Each call first resets the text and visibilities, showing continue and hiding cancel and
 * the label, and then the branch overrides them. So a later ENABLED after ERROR brings continue
 * back and hides cancel.
 */
package app.wallet.callbacks

import android.view.View
import button.ButtonState
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment

internal class ConfirmCashoutStateCollector(
    private val fragment: ConfirmCashoutFragment,
) {

    fun update(state: ButtonState) {
        with(fragment) {
            binding.continueButton.run {
                text = getString(R.string.cashoutConfirmationScreenConfirmButton)
                binding.amountLabel.visibility = View.GONE
                binding.continueButton.visibility = View.VISIBLE
                binding.cancelButton.visibility = View.GONE

                // DISABLED, ENABLED and LOADING pass null first and differ only in the two flags;
                // LOADING_TIMER passes the in-progress label first.
                when (state) {
                    ButtonState.DISABLED -> updateState(null, false, false)
                    ButtonState.ENABLED -> updateState(null, true, false)
                    ButtonState.LOADING -> updateState(null, false, true)
                    ButtonState.LOADING_TIMER -> updateState(
                        getString(R.string.kycStatusInProgressLabel),
                        false,
                        true
                    )

                    ButtonState.ERROR -> {
                        binding.continueButton.visibility = View.GONE
                        binding.cancelButton.visibility = View.VISIBLE
                    }

                    // Replaces the confirm text set above and shows the amount label.
                    ButtonState.CONTACT_SUPPORT -> {
                        binding.amountLabel.visibility = View.VISIBLE
                        text = getString(R.string.supportGetSupportButton)
                        updateState(null, true, false)
                    }

                    else -> Unit
                }
            }
        }
    }
}
