/*
 * When invoked, switches the card-details form to card-number entry. It shows and focuses the
 * number field, copies the fragment's card number into the card icon text, hides the form
 * container, sets the footer text and records CARD_NUMBER as the focused field in the view model.
 * The view it receives is not read.
 */
package app.cards.ui

import android.view.View
import androidx.core.view.isVisible
import app.cardfields.CardField
import com.solsario.app.R
import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment

class CardNumberFocusAction(
    val fragment: EnterCardDetailsFragment
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        fragment.binding.numberField.isVisible = true
        fragment.binding.cardIcon.text = fragment.getCardNumber()
        fragment.binding.cardFormContainer.isVisible = false
        fragment.binding.numberField.requestFocus()
        fragment.binding.numberField.setBackgroundResource(R.drawable.editext_focus_scalabe_bg)
        fragment.binding.messageView.text = fragment.getString(R.string.addingCardScreenCardNumberFooter)
        fragment.viewModel.setFocusedField(CardField.CARD_NUMBER)
    }
}
