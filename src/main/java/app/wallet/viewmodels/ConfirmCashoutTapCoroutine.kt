/*
 * Handles the cashout confirm tap. An inactive wallet opens a support email instead of submitting.
 * Otherwise the pending amount is sent to the selected bank account, and the button shows loading
 * while the submission runs.
 */
package app.wallet.viewmodels

import app.wallet.ui.ButtonState
import com.solsario.app.features.wallet.models.LocalWalletStatus

class ConfirmCashoutTapCoroutine(
    private val viewModel: ConfirmCashoutViewModel,
) {
    suspend fun run() {
        val walletStatus = viewModel.walletRepository.walletStore.stateFlow().value?.walletStatus

        if (walletStatus == LocalWalletStatus.INACTIVE) {
            viewModel.sharingHelper.sendSupportEmail()
            return
        }

        // With no selected bank account the tap does nothing, and the button state is left
        // untouched.
        val selectedBankAccount = viewModel.bankDetailFlow.value ?: return
        viewModel.submitStatus.value = ButtonState.LOADING
        viewModel.submitWithdrawal(viewModel.pendingAmount, selectedBankAccount)
        viewModel.submitStatus.value = ButtonState.ENABLED
    }
}
