/*
 * Describes the Statistics GraphQL query, which reads the incoming transaction count, the revenue
 * and a list of named statistics for one account. accountId goes into all three field inputs,
 * while each since-timestamp feeds only its own field. serializeVariables sends the three
 * variables, and adapter() and rootField() take parsing and selections from StatisticsAdapter and
 * StatisticsSelections. The nested data classes mirror the document's selection shape, and
 * fragment types hold the spread fields.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.StatisticsAdapter
import app.graphql2.StatisticsSelections
import app.graphql4.MeasurementFragment
import app.graphql4.MoneyFragment
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class StatisticsQuery(
  val accountId: String,
  val transactionsCountSinceTimeStamp: String,
  val revenueSinceTimestamp: String,
) : Query<StatisticsQuery.Data> {
  override fun name(): String = "Statistics"

  override fun id(): String = "dff52c1e9753f119aae0b7f1afd5da42f655535d70c0cac382f62132843de2c3"

  override fun document(): String =
      "query Statistics(${'$'}accountId: String!, ${'$'}transactionsCountSinceTimeStamp: String!, ${'$'}revenueSinceTimestamp: String!) { statistics { incomingTransactionsCount(input: { accountId: ${'$'}accountId sinceTimeStamp: ${'$'}transactionsCountSinceTimeStamp } ) { count sinceTimeStamp } revenue(input: { accountId: ${'$'}accountId sinceTimeStamp: ${'$'}revenueSinceTimestamp } ) { amount { __typename ...MoneyFragment } } statistics(input: { accountId: ${'$'}accountId } ) { id name value { __typename ...MoneyFragment ...MeasurementFragment } } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment MeasurementFragment on Measurement { amount unit }"

  override fun adapter(): Adapter<Data> = ObjectAdapter(StatisticsAdapter, false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = QuerySchema.schema.toApollo(),
      ).selections(selections = StatisticsSelections.statisticsRootFields.map { it.toApollo() }).build()

  /**
   * Three top-level variable entries are written in sequence into an object the caller has already
   * opened; none of them is nested.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value = accountId)
    writer.name("transactionsCountSinceTimeStamp")
    StringAdapter.toJson(writer, customScalarAdapters,
        value = transactionsCountSinceTimeStamp)
    writer.name("revenueSinceTimestamp")
    StringAdapter.toJson(writer, customScalarAdapters, value = revenueSinceTimestamp)
  }

  data class Data(
    val statistics: Statistics,
  ) : Query.Data

  /**
   * statistics may be null, while incomingTransactionsCount and revenue are non-null in every
   * parsed result.
   */
  data class Statistics(
    val incomingTransactionsCount: IncomingTransactionsCount,
    val revenue: Revenue,
    val statistics: List<Statistic>?,
  )

  data class IncomingTransactionsCount(
    val count: Int,
    val sinceTimeStamp: String,
  )

  data class Revenue(
    val amount: Amount,
  )

  data class Amount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class Statistic(
    val id: String,
    val name: String,
    val value: Value?,
  )

  /**
   * value selects __typename and spreads both MoneyFragment and MeasurementFragment, each declared
   * on its own type. Both fragment fields are therefore nullable, and __typename shows which one
   * applies.
   */
  data class Value(
    val __typename: String,
    val moneyFragment: MoneyFragment?,
    val measurementFragment: MeasurementFragment?,
  )
}
