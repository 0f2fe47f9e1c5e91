/*
 * On any click, builds and shows a new alert saying that additional documents are required; the
 * clicked view is ignored. The positive button goes to ConfirmDialogClickListener with the
 * fragment and 1, and the negative button to DismissListener. requireContext throws
 * IllegalStateException if the fragment is not attached.
 */
package app.wallet.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.transactions.ui2.ConfirmDialogClickListener
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment

private class ConfirmCashoutDocumentsDialogListener(val fragment: ConfirmCashoutFragment) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.additionalDocumentsRequiredAlertTitle)
                .setMessage(fragment.getString(R.string.additionalDocumentsRequiredAlertMessage))
                .setPositiveButton(R.string.additionalDocumentsRequiredAlertPrimaryButton, ConfirmDialogClickListener(fragment, 1))
                .setNegativeButton(R.string.additionalDocumentsRequiredAlertSecondaryButton, DismissListener()).create()
                .show()
    }
}
