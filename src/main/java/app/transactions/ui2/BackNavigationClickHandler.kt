/*
 * A click handler that pops the back stack of the nav controller found for the payment options
 * fragment, whichever view was clicked.
 */
package app.transactions.ui2

import android.view.View
import app.di2.AppUtils
import com.solsario.app.features.transactions.fragments.PaymentOptionsFragment

class BackNavigationClickHandler(private val fragment: PaymentOptionsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AppUtils.findNavController(fragment).popBackStack()
    }
}
