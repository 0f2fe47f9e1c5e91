/*
 * Sealed set of states that the verification screen shows, each kept by @Keep. Error and Success
 * carry data; the rest are singleton objects, so each is compared by identity.
 */
package com.solsario.app.features.kyc.states

import androidx.annotation.Keep

@Keep
sealed class KycVerificationUiState {
    @Keep
    object Init : KycVerificationUiState()

    @Keep
    object Loading : KycVerificationUiState()

    /**
     * Data class, so two errors with the same message and retry flag are equal.
     */
    @Keep
    data class Error(val errorMessage: String, val retryPossible: Boolean) :
        KycVerificationUiState()

    @Keep
    object Retry : KycVerificationUiState()

    @Keep
    data class Success(val firstName: String, val lastName: String, val scanReference: String) :
        KycVerificationUiState()

    @Keep
    object PrepareScan : KycVerificationUiState()

    @Keep
    object Scanning : KycVerificationUiState()

    @Keep
    object Confirmation : KycVerificationUiState()

    @Keep
    object Cancelled : KycVerificationUiState()
}
