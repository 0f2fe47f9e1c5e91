/*
 * Holds a money amount as integer units and nanos plus a currency code.
 */
package app.graphql4

import com.apollographql.apollo3.api.Fragment

data class MoneyFragment(
  val units: Int,

  val nanos: Int,

  val currencyCode: String,
) : Fragment.Data
