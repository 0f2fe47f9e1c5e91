package app.cards.ui

import android.view.View
import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment

/** The card form's clear button empties the cardholder name (navigation.ClickHandler kind 2, on its own). */
class ClearNameClickHandler(val fragment: EnterCardDetailsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.binding.nameField.setText("")
    }
}
