/*
 * Renders a chosen payment method into the composer fragment's bound views. Each branch sets some
 * of the pay button label, the empty-state text, the method icon and description, and then the
 * content visibility through the fragment. The card branch calls requireContext, so it throws if
 * the fragment is detached.
 */
package app.transactions.ui2

import android.view.View
import app.cards.getCardBrandIcon
import app.payment.labelFor
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.wallet.models.PaymentMethod

class PaymentMethodsChangeCollector(
  private val fragment: TransactionComposerFragment,
) {
  suspend fun collect(paymentMethod: PaymentMethod) {
    when (paymentMethod) {
      is PaymentMethod.CardPaymentMethod -> {
        fragment.binding.secondaryButton.text = fragment.getString(R.string.transactionFlowPayButton)
        // INVISIBLE rather than GONE keeps the empty label's space in the layout.
        fragment.binding.emptyText.visibility = View.INVISIBLE
        fragment.binding.shapeableImageView.setImageResource(getCardBrandIcon(paymentMethod.physicalCard))
        fragment.binding.descriptionText.text = paymentMethod.labelFor(fragment.requireContext())
        fragment.setContentVisibility(View.VISIBLE)
      }

      // With no is, this branch matches by equality with the GooglePayPaymentMethod value, as do
      // the NoPaymentMethods and WalletLocked branches.
      PaymentMethod.GooglePayPaymentMethod -> {
        fragment.binding.secondaryButton.text = fragment.getString(R.string.transactionFlowPayButton)
        fragment.binding.emptyText.visibility = View.INVISIBLE
        fragment.binding.shapeableImageView.setImageResource(R.drawable.ic_google_pay_card)
        // The description is cleared so that a card label from an earlier emission does not stay
        // on screen.
        fragment.binding.descriptionText.text = ""
        fragment.setContentVisibility(View.VISIBLE)
      }

      is PaymentMethod.WalletPaymentMethod -> {
        fragment.binding.secondaryButton.text = fragment.getString(R.string.transactionFlowPayButton)
        fragment.binding.emptyText.visibility = View.INVISIBLE
        fragment.binding.shapeableImageView.setImageResource(R.drawable.ic_solsario_card)
        fragment.binding.descriptionText.text = ""
        fragment.setContentVisibility(View.VISIBLE)
      }

      // The button switches to the no-methods text, and the empty message replaces the method
      // content.
      PaymentMethod.NoPaymentMethods -> {
        fragment.binding.secondaryButton.text =
          fragment.getString(R.string.transactionFlowPayButtonNoPaymentMethods)
        fragment.binding.emptyText.visibility = View.VISIBLE
        fragment.binding.emptyText.text =
          fragment.getString(R.string.transactionFlowPayNoPaymentMethodsLabel)
        fragment.setContentVisibility(View.INVISIBLE)
      }

      // The button text is left as it was. On top of hiding the content, contentContainer is set
      // to GONE, which collapses its space.
      PaymentMethod.WalletLocked -> {
        fragment.binding.emptyText.text = fragment.getString(R.string.walletLockedHeaderTitle)
        fragment.binding.emptyText.visibility = View.VISIBLE
        fragment.setContentVisibility(View.INVISIBLE)
        fragment.binding.contentContainer.visibility = View.GONE
      }

      else -> {
        // Any other method hides both the content and the empty label and leaves the button text
        // unchanged.
        fragment.setContentVisibility(View.INVISIBLE)
        fragment.binding.emptyText.visibility = View.INVISIBLE
      }
    }
  }
}
