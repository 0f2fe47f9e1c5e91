/*
 * On a click, gets the fragment's navigation controller through AppUtils.findNavController and
 * calls t() on it.
 */
package app.cards.ui

import android.view.View
import app.di2.AppUtils
import b6.t
import com.solsario.app.features.paymentcards.fragments.EnterCardErrorFragment

class EnterCardErrorCloseClickListener(
    val fragment: EnterCardErrorFragment
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        AppUtils.findNavController(fragment).t()
    }
}
