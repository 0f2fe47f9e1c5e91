/*
 * Shows or hides the beneficiary field's right-hand section to match a collected loading flag.
 */
package app.wallet.callbacks

import android.view.View
import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

class BeneficiaryLoadingVisibilityCollector(
    private val fragment: EnterBeneficiaryNameFragment
) {
    suspend fun collect(it: Boolean) {
        fragment.binding.beneficiaryField.binding.run {
            // GONE rather than INVISIBLE also frees the section's layout space.
            rightLinear.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
