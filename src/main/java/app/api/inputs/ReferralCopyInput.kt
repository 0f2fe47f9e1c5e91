/*
 * Wraps the one account id needed for a referral copy request.
 */
package app.api.inputs

public data class ReferralCopyInput(
        val accountId: String
)
