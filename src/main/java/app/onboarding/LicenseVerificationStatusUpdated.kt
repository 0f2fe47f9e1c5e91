/*
 * A mapped notification reporting a new trade license verification status for an operation and
 * account.
 */
package app.onboarding

import app.payment2.MappedNotification
import app.signup.states.LocalTradeLicenseVerificationStatus

data class LicenseVerificationStatusUpdated(
    val operationId: String,
    val accountId: String,
    val status: LocalTradeLicenseVerificationStatus,
) : MappedNotification
