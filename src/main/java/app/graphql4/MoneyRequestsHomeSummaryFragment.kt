package app.graphql4

import com.apollographql.apollo3.api.Fragment

/**
 * What the account's money requests brought in over the asked period.
 */
data class MoneyRequestsHomeSummaryFragment(
  val summary: MoneyFragment,
) : Fragment.Data
