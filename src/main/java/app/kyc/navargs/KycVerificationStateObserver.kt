/*
 * Applies one verification UI state to the verification screen's views and returns at once for
 * null. Each state sets the visibility of some of the progress bar, scan view, confirmation view,
 * close button and two action buttons, and some states also change the title or subtitle text. A
 * state touches only the views it names, so whatever an earlier state set on the other views
 * stays. Confirmation defers card sizing and text changes to a started lifecycle scope, and Error
 * opens a non-cancellable dialog.
 */
package app.kyc.navargs

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.ixrerex.nv.custom.NetverifyConfirmationType
import com.solsario.app.R
import com.solsario.app.features.kyc.fragments.KycVerificationFragment
import com.solsario.app.features.kyc.states.KycVerificationUiState

suspend fun KycVerificationStateObserver(
    verificationState: KycVerificationUiState?,
    fragment: KycVerificationFragment
) {
    // Logged before the null check, so null states are recorded too.
    fragment.logger.debug(null) { "verificationState = $verificationState" }

    if (verificationState == null) return

    when (verificationState) {
        KycVerificationUiState.Init -> {
            fragment.binding.subtitleText.visibility = View.VISIBLE
            fragment.binding.scanView.visibility = View.VISIBLE
            fragment.binding.progressBar.visibility = View.VISIBLE
            fragment.binding.closeButton.visibility = View.GONE
        }

        KycVerificationUiState.PrepareScan -> {
            // show loading indicator
            fragment.binding.progressBar.visibility = View.VISIBLE

            // hide CTA
            fragment.binding.primaryButton.visibility = View.GONE
            fragment.binding.secondaryButton.visibility = View.GONE

            // hide scan view
            fragment.binding.scanView.visibility = View.GONE

            // allow loading text to show
            fragment.binding.titleText.visibility = View.VISIBLE
            // Only PrepareScan sets the loading text; Loading below keeps whatever title text is
            // already there and only makes sure the title is visible.
            fragment.binding.titleText.text =
                fragment.getString(R.string.ixrerex_accessibility_loading)
        }

        KycVerificationUiState.Scanning -> {
            // hide loading indicator
            fragment.binding.progressBar.visibility = View.GONE

            // show close button
            fragment.binding.closeButton.visibility = View.VISIBLE
        }

        KycVerificationUiState.Loading -> {
            // show loading indicator
            fragment.binding.progressBar.visibility = View.VISIBLE

            // hide CTA
            fragment.binding.primaryButton.visibility = View.GONE
            fragment.binding.secondaryButton.visibility = View.GONE

            // hide scan view
            fragment.binding.scanView.visibility = View.GONE

            // hide close button
            fragment.binding.closeButton.visibility = View.GONE

            // The check only skips a redundant assignment; the title ends up visible either way.
            if (fragment.binding.titleText.visibility == View.GONE) {
                fragment.binding.titleText.visibility = View.VISIBLE
            }
        }

        KycVerificationUiState.Confirmation -> {
            fragment.binding.confirmationView.visibility = View.VISIBLE

            // show CTA
            fragment.binding.primaryButton.visibility = View.VISIBLE
            fragment.binding.secondaryButton.visibility = View.VISIBLE

            // hide progress bar
            fragment.binding.progressBar.visibility = View.GONE

            // hide scan view
            fragment.binding.scanView.visibility = View.GONE

            // hide close button
            fragment.binding.closeButton.visibility = View.GONE

            // Read once, before the coroutine starts, so the text chosen below follows the
            // confirmation type at the moment this state arrived.
            val isSingleSidedConfirmation = fragment.viewModel.ixrerexRepository.confirmationType ==
                    NetverifyConfirmationType.CHECK_DOCUMENT_SIDE

            // launchWhenStarted suspends the block until the view lifecycle is at least STARTED,
            // so sizing and text changes happen only on a started view.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // update the card aspect ratio, waiting for the next layout while the view is empty
                val confirmationViewChildren = fragment.binding.confirmationView.childCount

                // With no children the view has nothing laid out to size against, so sizing waits
                // for the next layout pass; otherwise it runs now.
                if (confirmationViewChildren == 0) {
                    fragment.binding.confirmationView.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing itself first makes this a one-shot listener, so later
                            // layouts do not resize the card again.
                            view.removeOnLayoutChangeListener(this)
                            fragment.updateCardAspectRatio()
                        }
                    })
                } else {
                    fragment.updateCardAspectRatio()
                }

                // CHECK_DOCUMENT_SIDE clears the title and leaves the subtitle as it was; any
                // other type sets both the subtitle and the title from string resources.
                if (isSingleSidedConfirmation) {
                    // clear the title text
                    fragment.binding.titleText.text = ""
                } else {
                    // show subtitle
                    fragment.binding.subtitleText.text =
                        fragment.getString(R.string.kycFlowVerifyScreenTitle)

                    // show description
                    fragment.binding.titleText.text =
                        fragment.getString(R.string.kycFlowVerifyScreenDescription)
                }
            }
        }

        // Retry brings back the scan view and close button and hides the confirmation view, so the
        // next scan starts from the scanning layout.
        KycVerificationUiState.Retry -> {
            // show close button
            fragment.binding.closeButton.visibility = View.VISIBLE

            // show scan view
            fragment.binding.scanView.visibility = View.VISIBLE

            // hide progress bar
            fragment.binding.progressBar.visibility = View.GONE

            // hide the confirmation view
            fragment.binding.confirmationView.visibility = View.GONE

            // hide the CTA buttons
            fragment.binding.primaryButton.visibility = View.GONE
            fragment.binding.secondaryButton.visibility = View.GONE
        }

        // Cancelled hides only the progress bar; every other view keeps its previous visibility.
        KycVerificationUiState.Cancelled -> {
            // hide the loading indicator
            fragment.binding.progressBar.visibility = View.GONE

            // show error text
            fragment.binding.titleText.text = fragment.getString(
                R.string.netverify_scanview_snackbar_check_process_error
            )
        }

        is KycVerificationUiState.Error -> {
            // show the error message
            val errorMessage = verificationState.errorMessage
            val retryPossible = verificationState.retryPossible

            // requireContext throws if the fragment is no longer attached.
            val dialogBuilder = AlertDialog.Builder(fragment.requireContext())
            dialogBuilder.setMessage(errorMessage)

            // Back presses and outside taps do not close the dialog, so the user has to pick a
            // button.
            dialogBuilder.setCancelable(false)

            // Retry is offered only when the state allows it; Cancel is always added and simply
            // closes the dialog with no further action.
            if (retryPossible) {
                dialogBuilder.setPositiveButton(R.string.ixrerex_button_retry, KycVerificationRetryListener(fragment))
            }

            dialogBuilder.setNegativeButton(R.string.ixrerex_button_cancel) { _, _ -> }

            dialogBuilder.show()
        }

        is KycVerificationUiState.Success -> {
            // no UI change here
        }
    }
}
