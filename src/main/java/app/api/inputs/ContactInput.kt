/*
 * Holds a contact's main phone number and its additional numbers, with value equality over both
 * fields.
 */
package app.api.inputs

import app.graphql.n0_2

/**
 * When additionalPhoneNumbers is omitted it takes the shared n0_2.a_2 value, so two contacts built
 * only from the same phone number compare equal.
 */
class ContactInput(val phoneNumber: String, val additionalPhoneNumbers: n0_2<List<String>> = n0_2.a_2) {
    override fun toString(): String {
        return "ContactInput(phoneNumber=$phoneNumber, additionalPhoneNumbers=$additionalPhoneNumbers)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInput) return false
        if (phoneNumber != other.phoneNumber) return false
        if (additionalPhoneNumbers != other.additionalPhoneNumbers) return false
        return true
    }

    override fun hashCode(): Int {
        // This is the same 31-fold over both fields that the other inputs use.
        return phoneNumber.hashCode() * 31 + additionalPhoneNumbers.hashCode()
    }
}
