/*
 * Reflects a fee-loading state onto the transaction composer screen by writing into the fragment's
 * view binding. A loaded state fills the fee popup and caption and shows the content. Idle and
 * loading states show a shimmer placeholder, or hide the content when the selected payment method
 * is WalletLocked. An unavailable state removes the content entirely. The fragment's view must
 * exist when this is called, because every branch touches its binding.
 */
package app.transactions.ui2

import android.view.View
import app.transfer.state.FeesState
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.wallet.models.PaymentMethod

class ComposerFeesStateCoroutine(private val fragment: TransactionComposerFragment) {

  fun updateFeesState(feeState: FeesState) {
    with(this.fragment) {
      when (feeState) {
        is FeesState.Loaded -> {
          val feesResponse = feeState.feesResponse
          with(this.binding) {
            includedLayout.popupSubtitle.setText(feesResponse.feesMessage)

            val transferFee = feesResponse.transferFee
            // A zero fee selects the no-fees title and a fixed label; any other fee is formatted
            // and inserted into the fee template.
            if (transferFee.isZero()) {
              includedLayout.popupTitle.setText(fragment.getString(R.string.transactionFlowNoFeesPopupTitle))
              captionText.setText(
                requireContext().getString(
                  R.string.transactionFlowNoFeesLabel
                )
              )
            } else {
              includedLayout.popupTitle.setText(fragment.getString(R.string.transactionFlowFeesPopupTitle))
              captionText.setText(
                requireContext().getString(
                  R.string.transactionFlowFeesInfoTemplate,
                  transferFee.formatted()
                )
              )
            }

            // Content is revealed only after both texts are set, so stale text is never shown.
            fragment.setContentVisibility(View.VISIBLE)
          }
        }
        FeesState.IdleFees,
        FeesState.LoadingFees -> {
          // A locked wallet gets INVISIBLE content, which keeps its layout space, instead of the
          // loading placeholder.
          if (composerViewModel.selectedPaymentMethodFlow.value == PaymentMethod.WalletLocked) {
            setContentVisibility(View.INVISIBLE)
          } else {
            // The placeholder hides the caption and image and shows the shimmer while the fee is
            // still pending.
            with(binding) {
              captionText.setVisibility(View.INVISIBLE)
              emptyImage.setVisibility(View.INVISIBLE)
              nameText.setVisibility(View.VISIBLE)
              bottomBar2.setVisibility(View.VISIBLE)
              shimmerLayout.setVisibility(View.VISIBLE)
            }
          }
        }
        FeesState.UnavailableFees -> {
          // GONE also removes the layout space, unlike INVISIBLE in the locked-wallet branch.
          setContentVisibility(View.GONE)
        }
      }
    }
  }
}
