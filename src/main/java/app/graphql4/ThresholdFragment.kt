/*
 * Holds minimum and maximum amounts, each a MoneyFragment with its __typename, plus an optional
 * message.
 */
package app.graphql4

import app.graphql.e0_2

data class ThresholdFragment(val min: ThresholdFragment.Min, val max: ThresholdFragment.Max, val message: String?) : e0_2.a_2 {
  data class Max(val __typename: String, val moneyFragment: MoneyFragment)
  
  data class Min(val __typename: String, val moneyFragment: MoneyFragment)
}
