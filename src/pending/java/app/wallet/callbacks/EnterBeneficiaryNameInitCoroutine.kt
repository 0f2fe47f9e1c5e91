/*
 * Calls onCreate on the beneficiary-name fragment's view model from a suspend context.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

suspend fun enterBeneficiaryNameInitCoroutine(fragment: EnterBeneficiaryNameFragment): Unit = run {
  fragment.viewModel.onCreate()
}
