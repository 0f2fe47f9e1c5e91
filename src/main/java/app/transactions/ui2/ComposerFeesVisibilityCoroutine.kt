/*
 * Switches the composer between showing the fee popup and showing its normal content, and
 * recolours the caption and image to match. Showing fades in the popup and close button and hides
 * the content container. Hiding removes the popup and close button and restores label colours. It
 * brings the content back only when the class was built with showPopupOnHide set.
 */
package app.transactions.ui2

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.fadeIn
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerFeesVisibilityCoroutine(
  private val fragment: TransactionComposerFragment,
  private val showPopupOnHide: Boolean,
) {
  fun updateFeesVisibility(showFees: Boolean) {
    with(this.fragment.binding) {
      if (showFees) {
        includedLayout.root.fadeIn()
        closeImage.fadeIn()
        contentContainer.setVisibility(View.GONE)
        captionText.setTextColor(
          ContextCompat.getColor(
            fragment.requireContext(),
            R.color.colorTintPrimary,
          ),
        )
        emptyImage.setColorFilter(
          ContextCompat.getColor(
            fragment.requireContext(),
            R.color.colorTintPrimary,
          ),
          PorterDuff.Mode.SRC_IN,
        )
        // The early return keeps the hide branch below from running after the popup is shown.
        return
      }
      includedLayout.root.setVisibility(View.GONE)
      closeImage.setVisibility(View.GONE)
      captionText.setTextColor(
        ContextCompat.getColor(
          fragment.requireContext(),
          R.color.colorLabelPrimary,
        ),
      )
      emptyImage.setColorFilter(
        ContextCompat.getColor(
          fragment.requireContext(),
          R.color.colorLabelPlaceholder,
        ),
        PorterDuff.Mode.SRC_IN,
      )
      // When showPopupOnHide is false, the content container keeps whatever visibility it had
      // before.
      if (showPopupOnHide) {
        contentContainer.setVisibility(View.VISIBLE)
      }
    }
  }
}
