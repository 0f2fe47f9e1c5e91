/*
 * Wraps three withdrawal GraphQL operations over one Network2 client. Each operation suspends and
 * returns a Result, and map unwraps the success value from the response data while failures pass
 * through. Initiation sends a mutation, and the fee preview and thresholds send queries keyed by
 * wallet id.
 */
package app.withdrawals

import app.api.inputs.InitiateWithdrawalInput
import app.api.inputs.MoneyInput
import app.money.toMoneyInput
import app.api.inputs.WithdrawalInstrumentInput
import app.graphql.adapters.PhoneNumberNormalizer
import app.graphql3.InitiateWithdrawalMutation
import app.graphql3.WithdrawalFeesQuery
import app.graphql3.WithdrawalThresholdsQuery
import app.network2.Network2
import app.transaction.fees.toMoney
import app.withdrawal.WithdrawalFees
import com.solsario.library.money.models.Money

class WithdrawalsApi(
        private val client: Network2
) {

    /**
     * The wallet id is wrapped by PhoneNumberNormalizer.toOptional before it fills fromWalletId;
     * the other three arguments go into the input unchanged.
     */
    suspend fun initiateWithdrawal(walletId: String, operationId: String, amount: MoneyInput, instrument: WithdrawalInstrumentInput): Result<InitiateWithdrawalMutation.InitiateWithdrawal> =
            client.mutate(
                    InitiateWithdrawalMutation(
                            InitiateWithdrawalInput(
                                    operationId = operationId,
                                    fromWalletId = PhoneNumberNormalizer.toOptional(walletId),
                                    amount = amount,
                                    withdrawalInstrument = instrument
                            )
                    )
            ).map { it.initiateWithdrawal }

    suspend fun getWithdrawalPreview(amount: Money, walletId: String): Result<WithdrawalFees> =
            client.query(WithdrawalFeesQuery(walletId, amount.toMoneyInput())).map {
                val fees = it.withdrawalFees.fees.feesFragment
                // A missing fee becomes Money.zero, and a blank message becomes null, so a message
                // of only spaces yields null while real text is kept.
                WithdrawalFees(
                    fees.fee?.moneyFragment?.toMoney() ?: Money.zero,
                    fees.totalAmount.moneyFragment.toMoney(),
                    fees.message.takeIf { message -> message.isNotBlank() }
                )
            }

    /**
     * Only extracts the thresholds list from the query data on success, returning it unchanged.
     */
    suspend fun withdrawalThresholds(walletId: String): Result<WithdrawalThresholdsQuery.WithdrawalThresholdsList> =
            client.query(WithdrawalThresholdsQuery(walletId))
                .map(WithdrawalThresholdsQuery.WithdrawalThresholdsData::withdrawalThresholds)

}
