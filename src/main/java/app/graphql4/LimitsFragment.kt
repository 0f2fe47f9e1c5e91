/*
 * Holds a spending limit, the current volume counted against it, an optional message and an
 * optional reset time. Each amount pairs its `__typename` with a `MoneyFragment`.
 */
package app.graphql4

data class LimitsFragment(
  val limit: Limit,
  val currentVolume: CurrentVolume,
  val message: String?,
  val limitResetAt: String?,
) : d9.e0_2.a_2 {
  data class Limit(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class CurrentVolume(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )
}
