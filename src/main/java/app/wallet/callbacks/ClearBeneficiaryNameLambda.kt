/*
 * A callback that empties the beneficiary name input of EnterBeneficiaryNameFragment.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

class ClearBeneficiaryNameLambda(private val fragment: EnterBeneficiaryNameFragment) :
  () -> Unit {
  override fun invoke() {
    fragment.binding.beneficiaryField.binding.inputField.setText("")
  }
}
