/*
 * Models a withdrawal as an instrument plus a TransactionStatus. WithdrawalInstrument carries
 * __typename and an optional OnBankAccountDetails, whose five fields are the ones
 * OnBankAccountDetailsAdapter reads. Each class defines equals, hashCode and toString over exactly
 * its own fields, and nested values compare through their own equals.
 */
package app.graphql4

import app.api.inputs.TransactionStatus
import app.graphql.e0_2

data class WithdrawalTransactionFragment(
    val withdrawalInstrument: WithdrawalInstrument,
    val withdrawalStatus: TransactionStatus,
) : e0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawalTransactionFragment) return false
        if (withdrawalInstrument != other.withdrawalInstrument) return false
        if (withdrawalStatus != other.withdrawalStatus) return false
        return true
    }

    override fun hashCode(): Int {
        var _hash = withdrawalInstrument.hashCode()
        _hash = 31 * _hash + withdrawalStatus.hashCode()
        return _hash
    }

    override fun toString(): String = "WithdrawalTransactionFragment(withdrawalInstrument=$withdrawalInstrument, withdrawalStatus=$withdrawalStatus)"

    /**
     * An instrument with null onBankAccountDetails is still told apart by __typename in equals and
     * hashCode.
     */
    data class WithdrawalInstrument(
        val onBankAccountDetails: OnBankAccountDetails?,
        val __typename: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawalInstrument) return false
            // __typename is compared before the details, the reverse of the constructor order; the
            // result is the same either way.
            if (__typename != other.__typename) return false
            if (onBankAccountDetails != other.onBankAccountDetails) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash = __typename.hashCode()
            // Null details add 0 to the hash. For example, two instruments with the same
            // __typename and null details hash alike, which agrees with equals.
            _hash = 31 * _hash + (onBankAccountDetails?.hashCode() ?: 0)
            return _hash
        }

        override fun toString(): String = "WithdrawalInstrument(__typename=${__typename}, onBankAccountDetails=$onBankAccountDetails)"
    }

    data class OnBankAccountDetails(
        val id: String,
        val iban: String,
        val swift: String?,
        val beneficiaryBank: String?,
        val beneficiaryName: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBankAccountDetails) return false
            if (id != other.id) return false
            if (iban != other.iban) return false
            if (swift != other.swift) return false
            if (beneficiaryBank != other.beneficiaryBank) return false
            if (beneficiaryName != other.beneficiaryName) return false
            return true
        }

        override fun hashCode(): Int {
            // Each step multiplies by 31 and adds the next field, with nullable fields adding 0
            // when null. The order id, iban, swift, beneficiaryBank, beneficiaryName changes the
            // value but not its agreement with equals.
            var _hash = id.hashCode()
            _hash = 31 * _hash + iban.hashCode()
            _hash = 31 * _hash + (swift?.hashCode() ?: 0)
            _hash = 31 * _hash + (beneficiaryBank?.hashCode() ?: 0)
            _hash = 31 * _hash + beneficiaryName.hashCode()
            return _hash
        }

        override fun toString(): String = "OnBankAccountDetails(id=$id, iban=$iban, swift=$swift, beneficiaryBank=$beneficiaryBank, beneficiaryName=$beneficiaryName)"
    }
}
