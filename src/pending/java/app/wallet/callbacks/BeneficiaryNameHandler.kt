/*
 * Runs BeneficiaryNameContinuation with the submitted name via launchWhenStarted: it is paused
 * while the view is below STARTED and cancelled when the view is destroyed.
 */
package app.wallet.callbacks

import androidx.lifecycle.lifecycleScope
import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

internal class BeneficiaryNameHandler(private val enterBeneficiaryNameFragment: EnterBeneficiaryNameFragment) : (String) -> Unit {

    override fun invoke(beneficiaryName: String) {
        enterBeneficiaryNameFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(BeneficiaryNameContinuation(enterBeneficiaryNameFragment, beneficiaryName))
    }

}
