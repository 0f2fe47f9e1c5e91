/*
 * Holds the account id, referrer username, referee first name and referee phone number used to
 * accept a referral, and gives them value semantics. Two instances are equal, hash alike and print
 * alike exactly when all four fields match.
 */
package app.api.inputs

import app.graphql.n0_2

class AcceptReferralInput(
    val accountId: String,
    val referrerUsername: String,
    val refereeFirstName: String,
    val refereePhoneNumber: n0_2<String>
) {
    override fun toString(): String =
        "AcceptReferralInput(" +
            "accountId=$accountId, referrerUsername=$referrerUsername, " +
            "refereeFirstName=$refereeFirstName, refereePhoneNumber=$refereePhoneNumber)"


    /**
     * Fields are checked in declaration order and the method returns false at the first mismatch.
     * The phone field is compared through its own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is AcceptReferralInput) return false
        if (accountId != other.accountId) return false
        if (referrerUsername != other.referrerUsername) return false
        if (refereeFirstName != other.refereeFirstName) return false
        if (refereePhoneNumber != other.refereePhoneNumber) return false
        return true
    }

    /**
     * Folds the four field hashes with multiplier 31 in the same order equals checks them, so
     * equal inputs always hash equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId.hashCode()
        result = 31 * result + (referrerUsername.hashCode())
        result = 31 * result + (refereeFirstName.hashCode())
        result = 31 * result + (refereePhoneNumber.hashCode())
        return result
    }
}
