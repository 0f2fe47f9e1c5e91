/*
 * Defines the WithdrawalFees query, which asks for the fees of withdrawing an amount from a
 * wallet. The result comes back as Data → WithdrawalFees → Fees, which wraps a FeesFragment. b
 * writes walletId and then amount, in the order they appear in the query text. d gives the root
 * selection from the graphql2 selections object, and a attaches WithdrawalFeesAdapter to read the
 * response.
 */
package app.graphql3

import app.graphql.adapter.WithdrawalFeesAdapter
import androidx.compose.ui.platform.t2_2
import app.graphql4.FeesFragment
import app.api.inputs.MoneyInput
import app.api.inputs.QuerySchema
import app.graphql2.WithdrawalFeesQuery as WithdrawalFeesQuerySelections

data class WithdrawalFeesQuery(
  val walletId: String,
  val amount: MoneyInput,
) : d9.p0_2<WithdrawalFeesQuery.Data> {
  override fun id(): String = "5991b71af6456494c8ce04a531132a8d05e98f71d055a1b5fffe57fe700e6b3f"

  override fun name(): String  = "WithdrawalFees"

  // Query document
  override fun c(): String =
    "query WithdrawalFees(\$walletId: String!, \$amount: MoneyInput!) { withdrawalFees(input: { walletId: \$walletId amount: \$amount } ) { fees { __typename ...FeesFragment } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment FeesFragment on FeesResponse { totalAmount { __typename ...MoneyFragment } message fee { __typename ...MoneyFragment } }"

  // Writes the query variables; the amount is written as a nested object
  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2
  ) {
    with(writer) {
      // walletId is a plain string written through d9.c_2.a, the same call AccountReferralsQuery
      // uses for its account id.
      j0("walletId")
      d9.c_2.a.o(writer, customScalarAdapters, walletId)
      j0("amount")
      // amount is a MoneyInput rather than a string, so it uses the t2_2.d adapter, placed between
      // f() and k().
      val amountAdapter = t2_2.d
      f()
      amountAdapter.o(writer, customScalarAdapters, amount)
      k()
    }
  }

    // Root field of the response
    override fun d(): d9.q_2 = d9.q_2(
      "data",
    QuerySchema.type,
    null,
    emptyList(),
    emptyList(),
    WithdrawalFeesQuerySelections.withdrawalFeesField,
  )

  // Response adapter
  override fun a(): d9.k0_2<WithdrawalFeesQuery.Data> =
    d9.k0_2(WithdrawalFeesAdapter, false)

data class Data(
    val withdrawalFees: WithdrawalFees,
  ) : d9.p0_2.a_2

data class WithdrawalFees(
    val fees: Fees,
  )

data class Fees(
    val __typename: String,
    public val feesFragment: FeesFragment,
  )
}
