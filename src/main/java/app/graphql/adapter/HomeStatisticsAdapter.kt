/*
 * Reads and writes the JSON of HomeStatisticsQuery's response, with one adapter object per
 * selected type, nested through Apollo's obj, list and nullable wrappers. Each fromJson loops
 * selectName over the type's field names and stores each hit until no listed name remains. It then
 * checks the required fields with !! and builds the data class. Where a fragment spreads into a
 * field, the reader is rewound to the start of the same object and the fragment's adapter reads it
 * again, which needs the buffered readers that obj(true) gives. toJson writes the same fields back
 * in list order, with fragment fields flattened into the parent object.
 */
package app.graphql.adapter

import app.graphql3.HomeStatisticsQuery.Data
import app.graphql3.HomeStatisticsQuery.MoneyRequestHomeSummary
import app.graphql3.HomeStatisticsQuery.PaymentResponse
import app.graphql3.HomeStatisticsQuery.Statistic
import app.graphql4.MoneyAdapter
import app.graphql4.MoneyRequestsHomeSummaryFragment
import app.graphql4.StatisticsValuesFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Response adapter of HomeStatisticsQuery; the fields' adapters below it. */
object HomeStatisticsAdapter : Adapter<Data> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches below match
   * on that index.
   */
  val RESPONSE_NAMES = listOf("paymentResponse", "statistics", "moneyRequestHomeSummary")

  /**
   * Fields may arrive in any order. A required field absent from the JSON leaves its var null, and
   * the !! at the end then throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var paymentResponse: PaymentResponse? = null
    var statistics: List<Statistic>? = null
    var summary: MoneyRequestHomeSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> paymentResponse = PaymentResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        // statistics is read buffered because StatisticAdapter rewinds each element; nullable lets
        // a JSON null list through as null.
        1 -> statistics = StatisticAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // SummaryAdapter always rewinds, so this object must be buffered too, even though the
        // field itself is required.
        2 -> summary = SummaryAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // paymentResponse and moneyRequestHomeSummary are non-null in Data, matching their notNull
    // types in the query; only statistics may stay null.
    return Data(paymentResponse = paymentResponse!!, statistics = statistics, moneyRequestHomeSummary = summary!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("paymentResponse")
    PaymentResponseAdapter.obj().toJson(writer, customScalarAdapters, value.paymentResponse)
    writer.name("statistics")
    StatisticAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.statistics)
    writer.name("moneyRequestHomeSummary")
    SummaryAdapter.obj(true).toJson(writer, customScalarAdapters, value.moneyRequestHomeSummary)
  }

  object PaymentResponseAdapter : Adapter<PaymentResponse> {
    val RESPONSE_NAMES = listOf("count", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentResponse {
      var count: Int? = null
      var timestamp: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentResponse(count = count!!, timestamp = timestamp!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentResponse) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /** Read through obj(true): the rewind before the fragment needs a buffered reader. */
  object StatisticAdapter : Adapter<Statistic> {
    val RESPONSE_NAMES = listOf("__typename", "id", "title")

    /**
     * The fragment's fields are not in RESPONSE_NAMES, so this first pass takes only __typename,
     * id and title and leaves the fragment's fields for the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Statistic {
      var typename: String? = null
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment applies only to its own type.
      var values: StatisticsValuesFragment? = null
      // Example: an element with __typename "HomeStatistic" gets its values fragment, while any
      // other typename leaves it null. The comparison is exact and case-sensitive.
      if (typename == "HomeStatistic") {
        // Goes back to the start of this element so that the fragment adapter sees the element's
        // keys from the beginning.
        reader.rewind()
        values = StatisticsValuesFragmentAdapter.fromJson(reader, customScalarAdapters)
      }
      return Statistic(__typename = typename!!, id = id!!, title = title!!, statisticsValuesFragment = values)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Statistic) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      // The fragment has no wrapper here, so its two fields land flat in this element's object, in
      // the same shape fromJson reads; a null fragment writes nothing extra.
      value.statisticsValuesFragment?.let { StatisticsValuesFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads from a rewound reader positioned inside the parent object, so its loop ends when that
   * object's names run out, not at an object of its own.
   */
  object StatisticsValuesFragmentAdapter : Adapter<StatisticsValuesFragment> {
    val RESPONSE_NAMES = listOf("measurementValue", "fiatLikeMoney")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatisticsValuesFragment {
      var measurementValue: StatisticsValuesFragment.MeasurementValue? = null
      var fiatLikeMoney: app.graphql4.MoneyFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are nullable: a JSON null stays null, and so does a field the object
          // lacks.
          0 -> measurementValue = MeasurementValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> fiatLikeMoney = MoneyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatisticsValuesFragment(measurementValue = measurementValue, fiatLikeMoney = fiatLikeMoney)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsValuesFragment) {
      writer.name("measurementValue")
      MeasurementValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.measurementValue)
      writer.name("fiatLikeMoney")
      MoneyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fiatLikeMoney)
    }
  }

  object MeasurementValueAdapter : Adapter<StatisticsValuesFragment.MeasurementValue> {
    val RESPONSE_NAMES = listOf("measurement", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatisticsValuesFragment.MeasurementValue {
      var measurement: String? = null
      var unit: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> measurement = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatisticsValuesFragment.MeasurementValue(measurement = measurement!!, unit = unit)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsValuesFragment.MeasurementValue) {
      writer.name("measurement")
      StringAdapter.toJson(writer, customScalarAdapters, value.measurement)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * The summary fragment's type is the field's own type, so no __typename check gates it and the
   * rewind below always happens.
   */
  object SummaryAdapter : Adapter<MoneyRequestHomeSummary> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyRequestHomeSummary {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object, and a second loop then looks only for
      // "summary".
      reader.rewind()
      var summary: app.graphql4.MoneyFragment? = null
      while (true) {
        // A fresh list is built on each pass. summary is required, so a missing one throws at the
        // !! below.
        when (reader.selectName(listOf("summary"))) {
          0 -> summary = MoneyAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment wrapper is always built, so moneyRequestsHomeSummaryFragment is never null in
      // Data.
      return MoneyRequestHomeSummary(__typename = typename!!, moneyRequestsHomeSummaryFragment = MoneyRequestsHomeSummaryFragment(summary = summary!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyRequestHomeSummary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's summary is written flat beside __typename, matching the shape fromJson
      // reads.
      writer.name("summary")
      MoneyAdapter.obj().toJson(writer, customScalarAdapters, value.moneyRequestsHomeSummaryFragment.summary)
    }
  }
}
