/*
 * On a click, gets the fragment's navigation controller through the findNavController extension
 * and calls t() on it.
 */
package app.cards.ui

import android.view.View
import app.extensions.findNavController
import b6.t
import com.solsario.app.features.paymentcards.fragments.EnterCardErrorFragment

class EnterCardErrorBackClickListener(
    val fragment: EnterCardErrorFragment
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        fragment.findNavController().t()
    }
}
