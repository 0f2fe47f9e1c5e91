package app.util2

import app.api.inputs.TradeLicenseVerificationStatus
import app.signup.states.LocalTradeLicenseVerificationStatus
import app.signup.states.Pending
import app.signup.states.Unverified
import app.signup.states.VerificationFailed
import app.signup.states.Verified

/**
 * The server's trade licence status as the app keeps it; an unknown status counts as failed.
 */
fun TradeLicenseVerificationStatus.toLocalStatus(): LocalTradeLicenseVerificationStatus =
    when (this) {
        TradeLicenseVerificationStatus.UNVERIFIED -> Unverified
        TradeLicenseVerificationStatus.PENDING -> Pending
        TradeLicenseVerificationStatus.VERIFICATION_FAILED, TradeLicenseVerificationStatus.UNKNOWN__ -> VerificationFailed
        TradeLicenseVerificationStatus.VERIFIED -> Verified
    }
