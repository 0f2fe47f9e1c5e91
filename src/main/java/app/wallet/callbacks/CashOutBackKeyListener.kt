/*
 * Lets the back key pop the nested cash-out navigation host before the dialog reacts to the key.
 */
package app.wallet.callbacks

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.navigation.findNavController
import com.solsario.app.features.wallet.fragments.CashOutFragment

internal class CashOutBackKeyListener(private val cashOutFragment: CashOutFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release is handled; the press always falls through.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (cashOutFragment.binding.cashOutNavigationHost.findNavController().navigateUp()) {
                return true
            }
        }
        // Returning false leaves the key to the dialog's own handling, for example when navigateUp
        // finds nothing to pop.
        return false
    }

}
