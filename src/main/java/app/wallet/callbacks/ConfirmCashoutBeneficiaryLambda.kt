/*
 * Opens the beneficiary-name dialog on the confirm-cashout screen. It emits an action into the
 * view model's dialogEvents flow, prefilled with the current bank detail's beneficiary name.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import kotlinx.coroutines.launch

internal class ConfirmCashoutBeneficiaryLambda(
  private val fragment: ConfirmCashoutFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      val viewModel = fragment.viewModel
      // The name is read when the coroutine runs, not when the click happens. If bankDetailFlow
      // holds null, the action carries a null name with the Empty open style.
      viewModel.dialogEvents.emit(ConfirmCashoutToBeneficiaryNameAction(BeneficiaryNameOpenStyle.Empty, viewModel.bankDetailFlow.value?.beneficiaryName))
    }
  }
}
