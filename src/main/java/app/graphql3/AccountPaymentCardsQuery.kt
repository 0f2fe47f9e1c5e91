/*
 * Models a GraphQL query that lists an account's physical cards. As in the other queries here,
 * accountId is the single variable, and b() writes it under the name declared in c(). The query
 * text ends with the PhysicalCardFragment definition that its spread refers to, so both travel as
 * one string. Each listed card becomes a PhysicalCard holding the reported __typename beside the
 * fragment's fields.
 */
package app.graphql3

import app.graphql.adapter.AccountAdapter6
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import app.graphql4.PhysicalCardFragment
import h9.e_2
import app.graphql2.PhysicalCardsQuery
import app.api.inputs.QuerySchema

data class AccountPaymentCardsQuery(
  val accountId: kotlin.String,
) : p0_2<AccountPaymentCardsQuery.Data> {
  data class Account(
    val physicalCards: kotlin.collections.List<PhysicalCard>,
  ) {
    override fun toString() = "Account(physicalCards=$physicalCards)"
  }

  data class Data(
    val account: Account,
  ) : p0_2.a_2

  data class PhysicalCard(
    val typename: kotlin.String,
    val physicalCardFragment: PhysicalCardFragment,
  ) {
    /**
     * Labels typename as __typename, the field name used in the query text.
     */
    override fun toString() = "PhysicalCard(__typename=$typename, physicalCardFragment=$physicalCardFragment)"
  }

  // Response adapter
  override fun a(): k0_2<Data> = k0_2<Data>(AccountAdapter6, false)

  // Operation document
  override fun c(): kotlin.String = "query AccountPaymentCards(\$accountId: ID!) { account(input: { id: \$accountId } ) { physicalCards { __typename ...PhysicalCardFragment } } }  fragment PhysicalCardFragment on PhysicalCard { id last4 expiryDate { month year } scheme }"

  override fun id(): kotlin.String = "fa83789bf137c6c291fd3996eea7b3c5aba964eea7a55f2385b83b2afe19cfc8"

  override fun name(): kotlin.String = "AccountPaymentCards"

  // Writes the operation variables
  override fun b(writer: e_2, customScalarAdapters: y_2) {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, accountId)
  }

  // Root field with its selections
  override fun d(): q_2 {
    // The root selections are taken from PhysicalCardsQuery.accountSelections rather than built
    // here.
    val __physicalCards = PhysicalCardsQuery.accountSelections

    return q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      __physicalCards,
    )
  }
}
