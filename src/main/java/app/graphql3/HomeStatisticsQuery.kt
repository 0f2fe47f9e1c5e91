/*
 * Defines the HomeStatistics operation for Apollo: its document text, the three string variables
 * that serializeVariables writes, the response types, and a compiled copy of the selections. The
 * document selects paymentResponse, homeStatistics under the alias statistics, and
 * moneyRequestHomeSummary, each with the same input object built from the variables. Parsing goes
 * through HomeStatisticsAdapter, whose field names and nullability must match both the document
 * and rootSelections; changing one without the others leaves them out of step.
 */
package app.graphql3

import app.graphql.adapter.HomeStatisticsAdapter
import app.graphql4.MoneyRequestsHomeSummaryFragment
import app.graphql4.StatisticsValuesFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.obj

/**
 * The home screen statistics of one account: the payments received since fromTimestamp, the
 * account's statistics and what its money requests brought in. All three fields take the same input.
 */
data class HomeStatisticsQuery(
  val accountId: String,
  val fromTimestamp: String,
  val toTimestamp: String,
) : Query<HomeStatisticsQuery.Data> {
  override fun id(): String = "01ab24a13226ebad57788e86583cbbedee6e674ecc3923b6749d90e000306d8f"

  /**
   * ${'$'} puts a literal dollar sign into the Kotlin string for each GraphQL variable. The three
   * fragments are appended after the operation so that the spreads inside it resolve.
   */
  override fun document(): String =
    "query HomeStatistics(${'$'}accountId: String!, ${'$'}fromTimestamp: String!, ${'$'}toTimestamp: String!) { paymentResponse(input: { accountId: ${'$'}accountId fromTimestamp: ${'$'}fromTimestamp toTimestamp: ${'$'}toTimestamp } ) { count timestamp } statistics: homeStatistics(input: { accountId: ${'$'}accountId fromTimestamp: ${'$'}fromTimestamp toTimestamp: ${'$'}toTimestamp } ) { __typename id title ...StatisticsValuesFragment } moneyRequestHomeSummary(input: { accountId: ${'$'}accountId fromTimestamp: ${'$'}fromTimestamp toTimestamp: ${'$'}toTimestamp } ) { __typename ...MoneyRequestsHomeSummaryFragment } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment StatisticsValuesFragment on HomeStatistic { measurementValue { measurement unit } fiatLikeMoney { ...MoneyFragment } }  fragment MoneyRequestsHomeSummaryFragment on MoneyRequestHomeSummary { summary { ...MoneyFragment } }"

  override fun name(): String = "HomeStatistics"

  /**
   * Writes the three variables in the order the document declares them; all three are String!, so
   * none is skipped or written as null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, accountId)
    writer.name("fromTimestamp")
    StringAdapter.toJson(writer, customScalarAdapters, fromTimestamp)
    writer.name("toTimestamp")
    StringAdapter.toJson(writer, customScalarAdapters, toTimestamp)
  }

  /**
   * Uses unbuffered obj() at the top level, because the root adapter reads in one pass; only the
   * nested statistics and summary objects are buffered for rewinds.
   */
  override fun adapter(): Adapter<Data> = HomeStatisticsAdapter.obj()

  /**
   * The compiled tree of the same selections, rooted at a field named data on the Query type.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(rootSelections).build()

  /**
   * statistics alone may be null, matching the list type in rootSelections, whose items are not
   * null.
   */
  data class Data(
    val paymentResponse: PaymentResponse,
    val statistics: List<Statistic>?,
    val moneyRequestHomeSummary: MoneyRequestHomeSummary,
  ) : Query.Data

  /** How many payments came in, counted from timestamp (milliseconds since the epoch). */
  data class PaymentResponse(
    val count: Int,
    val timestamp: String,
  )

  /** The values fragment is filled only when __typename is HomeStatistic, the fragment's type. */
  data class Statistic(
    val __typename: String,
    val id: String,
    val title: String,
    val statisticsValuesFragment: StatisticsValuesFragment?,
  )

  /**
   * The fragment is not nullable: its type condition is the field's own type, so it always
   * applies.
   */
  data class MoneyRequestHomeSummary(
    val __typename: String,
    val moneyRequestsHomeSummaryFragment: MoneyRequestsHomeSummaryFragment,
  )

  private companion object {
    /**
     * Shorthand for a field with no arguments or alias; scalar fields keep the empty default
     * selections.
     */
    fun field(name: String, type: com.apollographql.apollo3.api.CompiledType, selections: List<CompiledSelection> = emptyList()) =
      CompiledField.Builder(name, type).selections(selections).build()

    val string = CompiledStringType
    /**
     * The MoneyFragment fields, shared by fiatLikeMoney and summary.
     */
    val money = listOf(field("units", CompiledIntType.notNull()), field("nanos", CompiledIntType.notNull()), field("currencyCode", string.notNull()))
    /**
     * One argument list for all three root fields: input maps each key to the query variable of
     * the same name.
     */
    val input = listOf(
      CompiledArgument.Builder("input", mapOf("accountId" to CompiledVariable("accountId"), "fromTimestamp" to CompiledVariable("fromTimestamp"), "toTimestamp" to CompiledVariable("toTimestamp"))).build()
    )
    /**
     * Not null-wrapped here, so fiatLikeMoney stays nullable while summary adds notNull().
     */
    val moneyType = ObjectType.Builder("Money").build()

    /**
     * Declared after string, money, input and moneyType, which it uses, because companion
     * properties initialize top to bottom. homeStatistics is aliased to statistics, the key that
     * HomeStatisticsAdapter reads.
     */
    val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("paymentResponse", ObjectType.Builder("PaymentResponse").build().notNull()).arguments(input)
        .selections(listOf(field("count", CompiledIntType.notNull()), field("timestamp", string.notNull()))).build(),
      CompiledField.Builder("homeStatistics", ObjectType.Builder("HomeStatistic").build().notNull().list()).alias("statistics").arguments(input)
        .selections(listOf(
          field("__typename", string.notNull()), field("id", CompiledIDType.notNull()), field("title", string.notNull()),
          CompiledFragment.Builder("HomeStatistic", listOf("HomeStatistic")).selections(listOf(
            field("measurementValue", ObjectType.Builder("MeasurementValue").build(), listOf(field("measurement", string.notNull()), field("unit", string))),
            field("fiatLikeMoney", moneyType, money),
          )).build(),
        )).build(),
      CompiledField.Builder("moneyRequestHomeSummary", ObjectType.Builder("MoneyRequestHomeSummary").build().notNull()).arguments(input)
        .selections(listOf(
          field("__typename", string.notNull()),
          CompiledFragment.Builder("MoneyRequestHomeSummary", listOf("MoneyRequestHomeSummary"))
            .selections(listOf(field("summary", moneyType.notNull(), money))).build(),
        )).build(),
    )
  }
}
