/*
 * Describes a GraphQL query that sends a FeesInput and gets back a fee breakdown plus the minimum
 * and maximum amounts allowed for a transfer. serializeVariables writes the input through
 * WalletTransferInputAdapter, and adapter() reads the reply into the nested Data classes. Those
 * classes mirror the selection shape: fees holds a FeesFragment, and each threshold bound holds a
 * MoneyFragment. Equality and hashing depend only on input.
 */
package app.graphql3

import app.api.inputs.FeesInput
import app.api.inputs.QuerySchema
import app.graphql.adapter.TransferParamsAdapter
import app.graphql.adapter2.WalletTransferInputAdapter
import app.graphql2.TransferParamsQuery as TransferParamsSelections
import app.graphql4.FeesFragment
import app.graphql4.MoneyFragment
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TransferParamsQuery(val input: FeesInput) : Query<TransferParamsQuery.Data> {
  override fun id(): String = "9f2e2d18a8ed4ea9efd179842ae3a07eb275c5f1dcfbb2fd6de5c9e724c44dee"

  override fun name(): String = "TransferParams"

  /**
   * The operation spreads FeesFragment and MoneyFragment, and FeesFragment itself spreads
   * MoneyFragment three times. Both definitions therefore have to travel in the same text.
   */
  override fun document(): String = "query TransferParams(${'$'}input: FeesInput!) { transferParams(input: ${'$'}input) { fees { __typename ...FeesFragment } transactionThreshold { min { __typename ...MoneyFragment } max { __typename ...MoneyFragment } } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment FeesFragment on FeesResponse { totalAmount { __typename ...MoneyFragment } message fee { __typename ...MoneyFragment } }"

  override fun adapter(): ObjectAdapter<Data> = TransferParamsAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // toJson takes input directly, so the adapter chosen here has to accept a FeesInput.
    writer.name("input").also { WalletTransferInputAdapter.obj().toJson(writer, customScalarAdapters, input) }
  }

  /**
   * The field list comes from transferParamsSelections, under a root named "data" of the query
   * schema type.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.type.toApollo()).selections(selections = TransferParamsSelections.transferParamsSelections.map { it.toApollo() }).build()

  data class Data(val transferParams: TransferParams) : Query.Data

  /**
   * Max and Min have the same shape but are separate types, one per threshold field in the query,
   * each pairing __typename with MoneyFragment.
   */
  data class Max(val __typename: String, val moneyFragment: MoneyFragment)

  data class Min(val __typename: String, val moneyFragment: MoneyFragment)

  data class TransferParams(val fees: Fees, val transactionThreshold: TransactionThreshold)

  /**
   * Both bounds are non-null, so a response missing either one cannot be read into Data.
   */
  data class TransactionThreshold(val min: Min, val max: Max)


  /**
   * __typename is kept next to the FeesFragment data because the query requests it before the
   * spread.
   */
  data class Fees(val __typename: String, val feesFragment: FeesFragment)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransferParamsQuery) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    val result = input.hashCode()

    return result
  }

  override fun toString(): String {
    return "TransferParamsQuery(input=$input)"
  }
}
