/*
 * A suspend callback that forwards each Boolean it receives to the success screen's action button
 * through updateState.
 */
package app.kyc.navargs

import com.solsario.app.features.kyc.fragments.KycSuccessFragment

class KycSuccessInitListenersContinuation(val fragment: KycSuccessFragment) {
    suspend operator fun invoke(it: Boolean) {
        fragment.binding.actionButton.updateState(null, it, false)
    }
}
