/*
 * Chooses the step after IBAN entry from the view model's open style. A new flow emits an event
 * toward the beneficiary-name step with the stored amount and current IBAN. An empty style calls
 * updateIbanTapped instead, and any other style does nothing.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.enums.BeneficiaryNameOpenStyle
import com.solsario.app.features.wallet.enums.IbanOpenStyle
import com.solsario.app.features.wallet.fragments.EnterIbanFragment

suspend fun EnterIbanFragment.EnterIbanOpenStyleCoroutine() {
    when (val openStyle = viewModel.openStyle) {
        is IbanOpenStyle.New -> {
            viewModel.popUpEvents.emit(
                ActionIbanToBeneficiary(
                    BeneficiaryNameOpenStyle.New(
                        amount = openStyle.amount,
                        iban = viewModel.ibanState.value
                    )
                )
            )
        }
        IbanOpenStyle.Empty -> {
            viewModel.updateIbanTapped()
        }
        else -> {}
    }
}
