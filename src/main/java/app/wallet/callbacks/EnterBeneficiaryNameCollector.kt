/*
 * Writes each collected string into the beneficiary field of the fragment's binding.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

suspend fun enterBeneficiaryNameCollector(fragment: EnterBeneficiaryNameFragment, it: String): Unit =
    run {
        fragment.binding.beneficiaryField.setText(it)
    }
