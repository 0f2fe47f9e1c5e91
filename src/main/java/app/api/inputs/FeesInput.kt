/*
 * Fee request for a MoneyInput amount; toAccountIds is the only field with a default, n0_2.a_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class FeesInput(
        val fromWalletId: n0_2<String>,
        val amount: MoneyInput,
        val depositInstrumentType: n0_2<DepositInstrumentInputType>,
        val toUserIds: n0_2<List<String>>,
        val toAccountIds: n0_2<List<String>> = n0_2.a_2
)
