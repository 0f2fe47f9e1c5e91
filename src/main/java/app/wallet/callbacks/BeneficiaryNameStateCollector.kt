/*
 * Maps a collected button state onto the beneficiary field and the continue button.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.enums.ButtonState
import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

class BeneficiaryNameStateCollector(
    private val fragment: EnterBeneficiaryNameFragment
) {
    suspend fun collect(result: ButtonState) {
        // Only ENABLED enables the field and button; LOADING and any other state disable them.
        val isEnabled = result == ButtonState.ENABLED

        fragment.binding.beneficiaryField.isEnabled = isEnabled

        // The third argument is true only for LOADING, so while loading the button gets enabled
        // false and this flag true.
        fragment.binding.continueButton.updateState(
            null,
            isEnabled,
            result == ButtonState.LOADING
        )
    }
}
