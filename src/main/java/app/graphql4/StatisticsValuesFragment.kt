package app.graphql4

import com.apollographql.apollo3.api.Fragment

/**
 * The value of a home statistic: a measurement, an amount of money, or neither.
 */
data class StatisticsValuesFragment(
  val measurementValue: MeasurementValue?,
  val fiatLikeMoney: MoneyFragment?,
) : Fragment.Data {

  data class MeasurementValue(
    val measurement: String,
    val unit: String?,
  )
}
