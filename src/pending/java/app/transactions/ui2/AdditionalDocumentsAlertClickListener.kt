/*
 * On each click, builds and shows an alert whose positive button is handled by
 * ComposerDialogClickListener for this fragment and whose negative button is handled by
 * DismissDialogListener.
 */
package app.transactions.ui2

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class AdditionalDocumentsAlertClickListener(
  private val fragment: TransactionComposerFragment,
) : (View) -> Unit {
  override fun invoke(view: View) {
    // requireContext throws if the fragment is not attached when the click arrives.
    AlertDialog.Builder(fragment.requireContext())
      .setTitle(R.string.additionalDocumentsRequiredAlertTitle)
      .setMessage(fragment.getString(R.string.additionalDocumentsRequiredAlertMessage))
      .setPositiveButton(
        R.string.additionalDocumentsRequiredAlertPrimaryButton,
        ComposerDialogClickListener(fragment)
      )
      .setNegativeButton(
        R.string.additionalDocumentsRequiredAlertSecondaryButton,
        DismissDialogListener()
      )
      .create()
      .show()
  }
}
