/*
 * Sends the entered identity details to the verification API and turns its boolean reply into a
 * scan event for listeners of scanEvents.
 */
package app.zyc.verification

import results.handleResult
import com.solsario.app.zyc.events.ScanFailedEvent
import com.solsario.app.zyc.events.ScanSuccessEvent

suspend fun ZycRepository.confirmIdentityCoroutine(
    firstName: String,
    lastName: String,
    dateOfBirth: String,
    issuingCountry: String,
    documentType: String,
    documentNumber: String,
) {
    val response = zycApi.zycConfirmIdentity(
        firstName,
        lastName,
        dateOfBirth,
        issuingCountry,
        documentType,
        documentNumber,
    ).map { it.zycConfirmIdentity }

    // Only a successful call emits an event; a failed call emits nothing here and is left to
    // handleResult.
    response.onSuccess { zycConfirmIdentity ->
        when (zycConfirmIdentity) {
            // The document number rides along so listeners know which document passed.
            true -> scanEvents.emit(ScanSuccessEvent(documentNumber))
            // A null answer is treated the same as an explicit rejection.
            false, null -> scanEvents.emit(ScanFailedEvent())
        }
    }
    response.handleResult()
}
