/*
 * Asks for legal document URLs for a phone number and an account type; equality, hash and text
 * cover both fields.
 */
package app.api.inputs

class LegalDocumentUrlsInput(
    val phoneNumber: String,
    val accountType: AccountType2
) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is LegalDocumentUrlsInput) return false
        if (phoneNumber != other.phoneNumber) return false
        // The accountType comparison relies on AccountType2's own equals.
        if (accountType != other.accountType) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = phoneNumber.hashCode()
        // Phone hash times 31 plus the account type's hash, which keeps the result consistent with
        // equals.
        result = 31 * result + (accountType.hashCode())
        return result
    }

    override fun toString(): kotlin.String = "LegalDocumentUrlsInput(" +
        "phoneNumber=$phoneNumber, accountType=$accountType)"
}
