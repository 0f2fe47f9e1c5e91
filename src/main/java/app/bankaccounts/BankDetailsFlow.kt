/*
 * Turns an upstream ContactsFlowSource into a Flow of BankDetail lists. Collecting wraps the
 * downstream collector in BankDetailsCollector, which converts each upstream value and emits one
 * list per value.
 */
package app.bankaccounts

import app.graphql3.AccountBankDetailsQuery
import app.network2.ContactsFlowSource
import com.solsario.app.features.wallet.models.BankDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BankDetailsFlow(
    private val upstream: ContactsFlowSource<*>,
) : Flow<List<BankDetail>> {
    override suspend fun collect(collector: FlowCollector<List<BankDetail>>) {
        // Each collect call starts a new upstream collection with a new wrapper.
        upstream.collect(BankDetailsCollector(collector))
    }

    class BankDetailsCollector<T>(
        private val collector: FlowCollector<List<BankDetail>>
    ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every value must be AccountBankDetailsData, or the cast throws ClassCastException.
            // The map keeps the order of the entries and builds one BankDetail per entry, with
            // swift stored as swiftCode.
            collector.emit(
                (value as AccountBankDetailsQuery.AccountBankDetailsData).account.bankDetails.map { bankDetail ->
                    BankDetail(
                        id = bankDetail.baseBankDetailsFragment.id,
                        iban = bankDetail.baseBankDetailsFragment.iban,
                        beneficiaryName = bankDetail.baseBankDetailsFragment.beneficiaryName,
                        swiftCode = bankDetail.baseBankDetailsFragment.swift,
                        beneficiaryBank = bankDetail.baseBankDetailsFragment.beneficiaryBank
                    )
                }
            )
        }

    }
}
