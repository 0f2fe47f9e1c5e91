/*
 * Six nullable string fields that describe a counterparty; any of them may be null.
 */
package app.graphql4

import com.apollographql.apollo3.api.Fragment

data class CounterpartyDetailsFragment(
  val name: String?,

  val phone: String?,

  val cardholderName: String?,

  val last4: String?,

  val scheme: String?,

  val fingerprint: String?,
) : Fragment.Data
