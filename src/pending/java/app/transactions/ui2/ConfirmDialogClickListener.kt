/*
 * Handles a confirmation dialog's positive click, choosing the work by the type given at
 * construction. Type 0 confirms a refund through TransactionDetailFragment's view model and
 * dismisses the dialog. Any other type runs the cash-out confirmation on ConfirmCashoutFragment
 * once that fragment is resumed.
 */
package app.transactions.ui2

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.extensions.launchWhenResumed
import app.wallet.callbacks.ConfirmCashoutCoroutine2
import com.solsario.app.features.transactions.fragments.TransactionDetailFragment
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import kotlinx.coroutines.launch

class ConfirmDialogClickListener(private val fragment: Fragment, private val type: Int) :
  DialogInterface.OnClickListener {

  override fun onClick(dialogInterface: DialogInterface, i: Int) {
    when (this.type) {
      0 -> {
        // This cast smart-casts the field for the lines below and throws ClassCastException if the
        // fragment is of another type.
        this.fragment as TransactionDetailFragment
        val viewModel = this.fragment.refundsViewModel
        // viewModelScope keeps the refund running until the view model is cleared, even after the
        // dialog is dismissed.
        viewModel.viewModelScope.launch {
          viewModel.confirmRefundSuspend()
        }
        dialogInterface.dismiss()
      }

      else -> {
        this.fragment as ConfirmCashoutFragment
        // This branch does not call dismiss itself.
        this.fragment.launchWhenResumed(ConfirmCashoutCoroutine2(fragment))
      }
    }
  }
}
