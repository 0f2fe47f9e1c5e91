/*
 * Shows the receive amount dialog with three buttons, each bound to the fragment.
 */
package app.wallet.callbacks

import android.app.AlertDialog
import app.media.listeners.FragmentDialogClickListener
import app.settings.DialogActionListener
import app.settings.DismissClickListener
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ReceiveFragment

class ReceiveAmountDialogAction(private val fragment: ReceiveFragment) : () -> Unit {
  override fun invoke() {
    // requireContext throws if the fragment is not attached. The positive button goes to
    // FragmentDialogClickListener, the negative button to DialogActionListener, and cancel only
    // dismisses.
    AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.receiveTabAmountDialogTitle).setPositiveButton(R.string.receiveTabAmountDialogPrimaryButtonTitle, FragmentDialogClickListener(1, fragment)).setNegativeButton(R.string.receiveTabAmountDialogSecondaryButtonTitle, DialogActionListener(1, fragment)).setNeutralButton(R.string.commonCancel, DismissClickListener(1)).create().show()
  }
}
