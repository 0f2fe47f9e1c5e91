/*
 * Sealed set of verification steps: singleton objects mark the front, back and face scan phases
 * and completion, and @Keep keeps these classes through code shrinking.
 */
package com.solsario.app.features.kyc.states

import androidx.annotation.Keep
import com.ixrerex.nv.custom.NetverifyCountry

@Keep
sealed class KycVerificationState {
    @Keep
    object Init : KycVerificationState()

    @Keep
    object ScanFront : KycVerificationState()

    @Keep
    object ScanBack : KycVerificationState()

    @Keep
    object ScanFrontFinished : KycVerificationState()

    @Keep
    object ScanBackFinished : KycVerificationState()

    @Keep
    object ScanFace : KycVerificationState()

    @Keep
    object Finished : KycVerificationState()

    /**
     * The only step that carries data: countries keyed by string, so a when over this class must
     * unpack it.
     */
    @Keep
    data class CountryListReceived(
        val countryList: Map<String, NetverifyCountry>
    ) : KycVerificationState()
}
