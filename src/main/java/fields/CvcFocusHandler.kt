package fields

import android.view.View
import app.cardfields.CardField
import com.solsario.app.R
import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment

/**
 * Focus listener of the card form's security code field (the one kind the form uses): when the
 * field takes focus it becomes the active step, as the number field's tap action does for the number.
 */
class CvcFocusHandler(
    private val kind: Int,
    private val fragment: EnterCardDetailsFragment,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) return
        view.setBackgroundResource(R.drawable.editext_focus_scalabe_bg)
        fragment.binding.messageView.text = fragment.getString(R.string.addingCardScreenCvcFooter)
        fragment.viewModel.setFocusedField(CardField.CVC)
    }
}
